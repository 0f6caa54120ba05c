// Stand-in for the client program's audio bridge to an SOS post (art.client is not here): keeps
// the post's address and whether a call is on.
package art.client.GUI.components.devices.window.vms.sos.actions;

public class SosProc
{
	private static String address;
	private static boolean callOn = false;

	public static synchronized void SetSosAddress(String sosAddress)
	{
		address = sosAddress;
	}

	public static synchronized void StartCall()
	{
		callOn = true;
		System.out.println("SOS call on with " + address);
	}

	public static synchronized void EndCall()
	{
		callOn = false;
	}

	public static synchronized String getAddress()
	{
		return address;
	}

	public static synchronized boolean isCallOn()
	{
		return callOn;
	}
}
