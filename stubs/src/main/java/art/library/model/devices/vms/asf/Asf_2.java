// Stand-in for the library's ASF device (art.library is not here).
package art.library.model.devices.vms.asf;

import art.library.model.devices.Device;

public class Asf_2 extends Device
{
	public Asf_2(String identifier)
	{
		super(identifier);
		status = new AsfStatus();
		alarms = new AsfAlarms();
		information = new AsfInformation();
	}

	@Override
	public AsfStatus getDeviceStatus()
	{
		return (AsfStatus) status;
	}
}
