// Stand-in for the library's ERU status (art.library is not here).
package art.library.model.devices.eru;

import art.library.model.devices.DeviceStatus;

public class EruStatus extends DeviceStatus
{
	public long timestamp;
}
