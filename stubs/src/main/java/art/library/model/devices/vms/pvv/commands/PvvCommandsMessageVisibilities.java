// Stand-in for the library's PVV message visibilities (art.library is not here).
package art.library.model.devices.vms.pvv.commands;

public class PvvCommandsMessageVisibilities
{
	public boolean visibilityCircle;
	public boolean visibilityFlashes;
	public boolean visibilitySpeed;
}
