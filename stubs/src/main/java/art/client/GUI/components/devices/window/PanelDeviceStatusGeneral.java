// Stand-in for the client program's general status of a device (art.client is not here).
package art.client.GUI.components.devices.window;

import art.library.model.devices.Device;

public class PanelDeviceStatusGeneral extends PanelDeviceData
{
	public PanelDeviceStatusGeneral(Device device)
	{
		super(() -> device.getDeviceStatus());
	}
}
