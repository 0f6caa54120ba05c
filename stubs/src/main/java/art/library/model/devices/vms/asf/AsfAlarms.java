// Stand-in for the library's ASF alarms (art.library is not here).
package art.library.model.devices.vms.asf;

import art.library.model.devices.DeviceAlarms;

public class AsfAlarms extends DeviceAlarms
{
}
