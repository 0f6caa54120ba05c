// Stand-in for the library's ventilation zone information (art.library is not here).
package art.library.model.devices.tunnel.ventilationzone;

import art.library.model.devices.DeviceInformation;

public class VentilationZoneInformation extends DeviceInformation
{
}
