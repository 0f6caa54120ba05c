// Stand-in for the library's PVV alarms (art.library is not here).
package art.library.model.devices.vms.pvv;

import art.library.model.devices.DeviceAlarms;

public class PvvAlarms extends DeviceAlarms
{
}
