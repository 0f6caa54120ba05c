// Stand-in for the client program's effective view tab (the device's identity) (art.client is not here).
package art.client.GUI.components.devices.window;

import art.library.model.devices.Device;

public class PanelEffectiveView extends PanelDeviceData
{
	public PanelEffectiveView(Device device)
	{
		super(() -> device.getDeviceInformation());
	}
}
