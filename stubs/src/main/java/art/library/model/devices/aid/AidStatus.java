// Stand-in for the library's Aid status (art.library is not here).
package art.library.model.devices.aid;

import art.library.model.devices.DeviceStatus;

public class AidStatus extends DeviceStatus
{
}
