// Stand-in for the library's jet fan device (art.library is not here).
package art.library.model.devices.tunnel.jetfan;

import art.library.model.devices.Device;

public class JetFan extends Device
{
	public JetFan(String identifier)
	{
		super(identifier);
		status = new JetFanStatus();
		alarms = new JetFanAlarms();
		information = new JetFanInformation();
	}

	@Override
	public JetFanStatus getDeviceStatus()
	{
		return (JetFanStatus) status;
	}
}
