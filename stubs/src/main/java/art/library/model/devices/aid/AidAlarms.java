// Stand-in for the library's Aid alarms (art.library is not here).
package art.library.model.devices.aid;

import art.library.model.devices.DeviceAlarms;

public class AidAlarms extends DeviceAlarms
{
}
