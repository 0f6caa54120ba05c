// Stand-in for the library's PVV message command (art.library is not here).
package art.library.model.devices.vms.pvv.commands;

public class PvvCommandsMessage
{
	public int speed;
	public int synchroActivation;
	public PvvCommandsMessageBlinkings blinkings;
	public PvvCommandsMessageVisibilities visibilities;
}
