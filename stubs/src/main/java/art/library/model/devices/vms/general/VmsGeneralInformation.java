// Stand-in for the library's general VMS information (art.library is not here).
package art.library.model.devices.vms.general;

import art.library.model.devices.DeviceInformation;

public class VmsGeneralInformation extends DeviceInformation
{
	public Object dgtmat;
}
