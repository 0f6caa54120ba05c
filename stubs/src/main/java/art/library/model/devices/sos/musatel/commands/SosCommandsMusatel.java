// Stand-in for the library's commands of a Musatel SOS post (art.library is not here).
package art.library.model.devices.sos.musatel.commands;

public class SosCommandsMusatel
{
	public int speakerVolume;
	public int resumeCall;
	public int pauseCall;
	public int endCall;
	public SosCommandCall call;
}
