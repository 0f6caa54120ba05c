// Stand-in for the library's rotapanel status (art.library is not here).
package art.library.model.devices.vms.rotapanel;

import art.library.model.devices.DeviceStatus;

public class VmsRotapanelStatus extends DeviceStatus
{
	public int face;
	public boolean lightActive;
	public boolean manualControlActive;
	public boolean turnTestActive;
	public int rotationInterval;
}
