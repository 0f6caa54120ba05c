// Stand-in for the library's Customs status (art.library is not here).
package art.library.model.devices.rzeszow.customs;

import art.library.model.devices.DeviceStatus;

public class CustomsStatus extends DeviceStatus
{
}
