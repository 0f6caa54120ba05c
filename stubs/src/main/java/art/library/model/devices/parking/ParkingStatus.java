// Stand-in for the library's Parking status (art.library is not here).
package art.library.model.devices.parking;

import art.library.model.devices.DeviceStatus;
import art.library.model.devices.parking.status.ParkingStatusInfopark;

public class ParkingStatus extends DeviceStatus
{
	public ParkingStatusInfopark infopark;
}
