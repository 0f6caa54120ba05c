// Stand-in for the library's jet fan alarms (art.library is not here).
package art.library.model.devices.tunnel.jetfan;

import art.library.model.devices.DeviceAlarms;

public class JetFanAlarms extends DeviceAlarms
{
	public long alarm_manual_control;
	public long alarm_local_control;
}
