// Stand-in for the library's connection of a Musatel SOS post (art.library is not here).
package art.library.model.devices.sos;

public class SosInformationMusatelConnection
{
	public String address;
}
