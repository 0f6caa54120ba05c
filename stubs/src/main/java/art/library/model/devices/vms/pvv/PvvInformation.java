// Stand-in for the library's PVV information (art.library is not here).
package art.library.model.devices.vms.pvv;

import art.library.model.devices.DeviceInformation;

public class PvvInformation extends DeviceInformation
{
}
