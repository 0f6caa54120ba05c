// Stand-in for the library's ASF information (art.library is not here).
package art.library.model.devices.vms.asf;

import art.library.model.devices.DeviceInformation;

public class AsfInformation extends DeviceInformation
{
}
