// Stand-in for the library's travel time section alarms (art.library is not here).
package art.library.model.devices.traveltime.section;

import art.library.model.devices.DeviceAlarms;

public class SectionAlarms extends DeviceAlarms
{
	public long alarm_expired_data;
}
