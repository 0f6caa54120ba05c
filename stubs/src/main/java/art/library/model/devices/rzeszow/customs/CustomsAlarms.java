// Stand-in for the library's Customs alarms (art.library is not here).
package art.library.model.devices.rzeszow.customs;

import art.library.model.devices.DeviceAlarms;

public class CustomsAlarms extends DeviceAlarms
{
}
