// Stand-in for the library's SOS post status (art.library is not here).
package art.library.model.devices.sos;

import art.library.model.devices.DeviceStatus;

public class SosStatus extends DeviceStatus
{
	public SosStatusMusatel musatel;
}
