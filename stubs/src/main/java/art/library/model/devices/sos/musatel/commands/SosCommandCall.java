// Stand-in for the library's call command of a Musatel SOS post (art.library is not here).
package art.library.model.devices.sos.musatel.commands;

public class SosCommandCall
{
	public String audioDestinationIp;
	public int audioDestinationPort;
	public int priority;
	public int microphoneVolume;
	public int speakerVolume;
}
