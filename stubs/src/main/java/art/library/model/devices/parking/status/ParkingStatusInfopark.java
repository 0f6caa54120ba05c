// Stand-in for the library's parking status of an infopark (art.library is not here).
package art.library.model.devices.parking.status;

public class ParkingStatusInfopark
{
	public int freeSpaces;
	public int state;
}
