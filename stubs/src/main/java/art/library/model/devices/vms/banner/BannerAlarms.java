// Stand-in for the library's banner alarms (art.library is not here).
package art.library.model.devices.vms.banner;

import art.library.model.devices.DeviceAlarms;

public class BannerAlarms extends DeviceAlarms
{
}
