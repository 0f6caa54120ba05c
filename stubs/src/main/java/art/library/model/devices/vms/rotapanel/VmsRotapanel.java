// Stand-in for the library's rotapanel device (art.library is not here).
package art.library.model.devices.vms.rotapanel;

import art.library.model.devices.Device;

public class VmsRotapanel extends Device
{
	public VmsRotapanel(String identifier)
	{
		super(identifier);
		status = new VmsRotapanelStatus();
		alarms = new VmsRotapanelAlarms();
		information = new VmsRotapanelInformation();
	}

	@Override
	public VmsRotapanelStatus getDeviceStatus()
	{
		return (VmsRotapanelStatus) status;
	}
}
