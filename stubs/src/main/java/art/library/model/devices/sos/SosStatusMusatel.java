// Stand-in for the library's call state of a Musatel SOS post (art.library is not here).
package art.library.model.devices.sos;

public class SosStatusMusatel
{
	public int state;
}
