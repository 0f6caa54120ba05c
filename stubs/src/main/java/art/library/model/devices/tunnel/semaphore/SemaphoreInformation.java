// Stand-in for the library's semaphore information (art.library is not here).
package art.library.model.devices.tunnel.semaphore;

import art.library.model.devices.DeviceInformation;

public class SemaphoreInformation extends DeviceInformation
{
}
