// Stand-in for the library's SOS post information (art.library is not here).
package art.library.model.devices.sos;

import art.library.model.devices.DeviceInformation;

public class SosInformation extends DeviceInformation
{
	public SosInformationMusatel musatel;
}
