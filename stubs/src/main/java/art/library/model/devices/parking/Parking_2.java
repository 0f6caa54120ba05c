// Stand-in for the library's Parking device (art.library is not here).
package art.library.model.devices.parking;

import art.library.model.devices.Device;

public class Parking_2 extends Device
{
	public Parking_2(String identifier)
	{
		super(identifier);
		status = new ParkingStatus();
		alarms = new ParkingAlarms();
		information = new ParkingInformation();
	}
}
