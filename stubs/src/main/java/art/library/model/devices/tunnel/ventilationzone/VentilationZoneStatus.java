// Stand-in for the library's ventilation zone status (art.library is not here).
package art.library.model.devices.tunnel.ventilationzone;

import art.library.model.devices.DeviceStatus;

public class VentilationZoneStatus extends DeviceStatus
{
	public static final int VENTILATION_ZONE_MODE_AUTO = 1;
	public static final int VENTILATION_ZONE_MODE_MANUAL = 2;
	public static final int VENTILATION_ZONE_MODE_FORCED = 3;
	public int mode;
	public int currentLevel;
	public int forcedLevel;
	public int calculatedLevel;
}
