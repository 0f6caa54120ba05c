// Stand-in for the library's device information (art.library is not here).
package art.library.model.devices;

public class DeviceInformation
{
	public String name;
	public int number;

	public String getName()
	{
		return name;
	}
}
