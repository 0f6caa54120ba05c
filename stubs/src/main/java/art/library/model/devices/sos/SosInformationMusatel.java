// Stand-in for the library's information of a Musatel SOS post (art.library is not here).
package art.library.model.devices.sos;

public class SosInformationMusatel
{
	public SosInformationMusatelAudio audio;
	public SosInformationMusatelConnection connection;
}
