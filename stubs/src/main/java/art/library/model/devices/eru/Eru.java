// Stand-in for the library's ERU device (art.library is not here).
package art.library.model.devices.eru;

import art.library.model.devices.Device;

public class Eru extends Device
{
	public Eru(String identifier)
	{
		super(identifier);
		status = new EruStatus();
		alarms = new EruAlarms();
		information = new EruInformation();
	}

	@Override
	public EruStatus getDeviceStatus()
	{
		return (EruStatus) status;
	}
}
