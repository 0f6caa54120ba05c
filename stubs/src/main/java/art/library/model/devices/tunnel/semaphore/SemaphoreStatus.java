// Stand-in for the library's semaphore status (art.library is not here).
package art.library.model.devices.tunnel.semaphore;

import art.library.model.devices.DeviceStatus;

public class SemaphoreStatus extends DeviceStatus
{
}
