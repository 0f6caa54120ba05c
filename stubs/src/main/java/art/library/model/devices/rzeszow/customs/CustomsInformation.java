// Stand-in for the library's Customs information (art.library is not here).
package art.library.model.devices.rzeszow.customs;

import art.library.model.devices.DeviceInformation;

public class CustomsInformation extends DeviceInformation
{
}
