// Stand-in for the library's travel time section status (art.library is not here).
package art.library.model.devices.traveltime.section;

import art.library.model.devices.DeviceStatus;

public class SectionStatus extends DeviceStatus
{
	public SectionStatusData currentData;
}
