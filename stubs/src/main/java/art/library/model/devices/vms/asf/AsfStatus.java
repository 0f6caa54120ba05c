// Stand-in for the library's ASF status (art.library is not here).
package art.library.model.devices.vms.asf;

import art.library.model.devices.DeviceStatus;

public class AsfStatus extends DeviceStatus
{
	public int state;
	public int priority;
	public int brightnessMode;
}
