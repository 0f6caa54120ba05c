// Stand-in for the library's Parking alarms (art.library is not here).
package art.library.model.devices.parking;

import art.library.model.devices.DeviceAlarms;

public class ParkingAlarms extends DeviceAlarms
{
	public long alarm_complete;
	public long alarm_almost_complete;
}
