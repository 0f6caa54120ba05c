// Stand-in for the library's PVV device (art.library is not here).
package art.library.model.devices.vms.pvv;

import art.library.model.devices.Device;

public class Pvv_2 extends Device
{
	public Pvv_2(String identifier)
	{
		super(identifier);
		status = new PvvStatus();
		alarms = new PvvAlarms();
		information = new PvvInformation();
	}

	@Override
	public PvvStatus getDeviceStatus()
	{
		return (PvvStatus) status;
	}
}
