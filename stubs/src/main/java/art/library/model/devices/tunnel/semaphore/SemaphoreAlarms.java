// Stand-in for the library's semaphore alarms (art.library is not here).
package art.library.model.devices.tunnel.semaphore;

import art.library.model.devices.DeviceAlarms;

public class SemaphoreAlarms extends DeviceAlarms
{
}
