// Stand-in for the library's ventilation zone commands (art.library is not here).
package art.library.model.devices.tunnel.ventilationzone;

import art.library.model.devices.DeviceCommands;

public class VentilationZoneCommands extends DeviceCommands
{
	public int mode;
	public int forcedLevel;
}
