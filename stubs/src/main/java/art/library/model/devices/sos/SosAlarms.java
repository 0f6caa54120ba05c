// Stand-in for the library's SOS post alarms (art.library is not here).
package art.library.model.devices.sos;

import art.library.model.devices.DeviceAlarms;

public class SosAlarms extends DeviceAlarms
{
	public long alarm_pending_call;
	public long alarm_maintenance_pending_call;
}
