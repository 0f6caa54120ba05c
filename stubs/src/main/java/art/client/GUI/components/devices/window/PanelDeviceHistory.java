// Stand-in for the client program's history tab (art.client is not here): the device's alarms and
// the time each was last raised.
package art.client.GUI.components.devices.window;

import art.library.model.devices.Device;

public class PanelDeviceHistory extends PanelDeviceStatusGeneralAlarms
{
	public PanelDeviceHistory(Device device)
	{
		super(device, false);
	}
}
