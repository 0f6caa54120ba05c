// Stand-in for the library's rotapanel information (art.library is not here).
package art.library.model.devices.vms.rotapanel;

import art.library.model.devices.DeviceInformation;

public class VmsRotapanelInformation extends DeviceInformation
{
}
