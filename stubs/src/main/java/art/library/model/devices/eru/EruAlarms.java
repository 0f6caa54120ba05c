// Stand-in for the library's ERU alarms (art.library is not here).
package art.library.model.devices.eru;

import art.library.model.devices.DeviceAlarms;

public class EruAlarms extends DeviceAlarms
{
}
