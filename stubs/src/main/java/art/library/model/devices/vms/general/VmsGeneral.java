// Stand-in for the library's general VMS device (art.library is not here).
package art.library.model.devices.vms.general;

import art.library.model.devices.Device;

public class VmsGeneral extends Device
{
	public VmsGeneral(String identifier)
	{
		super(identifier);
		status = new VmsGeneralStatus();
		alarms = new VmsGeneralAlarms();
		information = new VmsGeneralInformation();
	}

	@Override
	public VmsGeneralInformation getDeviceInformation()
	{
		return (VmsGeneralInformation) information;
	}
}
