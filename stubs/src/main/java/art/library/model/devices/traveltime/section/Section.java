// Stand-in for the library's travel time section device (art.library is not here).
package art.library.model.devices.traveltime.section;

import art.library.model.devices.Device;

public class Section extends Device
{
	public Section(String identifier)
	{
		super(identifier);
		status = new SectionStatus();
		alarms = new SectionAlarms();
		information = new SectionInformation();
	}

	@Override
	public SectionStatus getDeviceStatus()
	{
		return (SectionStatus) status;
	}
}
