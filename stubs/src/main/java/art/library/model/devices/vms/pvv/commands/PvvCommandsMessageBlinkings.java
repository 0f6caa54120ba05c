// Stand-in for the library's PVV message blinkings (art.library is not here).
package art.library.model.devices.vms.pvv.commands;

public class PvvCommandsMessageBlinkings
{
	public int blinkingCircle;
	public int blinkingFlashes;
	public int blinkingSpeed;
}
