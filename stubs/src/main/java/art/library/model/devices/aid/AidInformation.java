// Stand-in for the library's Aid information (art.library is not here).
package art.library.model.devices.aid;

import art.library.model.devices.DeviceInformation;

public class AidInformation extends DeviceInformation
{
}
