// Stand-in for the library's audio limits of a Musatel SOS post (art.library is not here).
package art.library.model.devices.sos;

public class SosInformationMusatelAudio
{
	public int minimumSpeakerVolume;
	public int maximumSpeakerVolume;
}
