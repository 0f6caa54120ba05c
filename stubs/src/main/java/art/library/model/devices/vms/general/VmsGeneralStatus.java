// Stand-in for the library's general VMS status (art.library is not here).
package art.library.model.devices.vms.general;

import art.library.model.devices.DeviceStatus;

public class VmsGeneralStatus extends DeviceStatus
{
}
