// Stand-in for the library's ventilation zone alarms (art.library is not here).
package art.library.model.devices.tunnel.ventilationzone;

import art.library.model.devices.DeviceAlarms;

public class VentilationZoneAlarms extends DeviceAlarms
{
}
