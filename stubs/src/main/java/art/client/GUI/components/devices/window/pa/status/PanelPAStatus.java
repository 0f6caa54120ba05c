// Stand-in for the client program's status tab of a PA (art.client is not here).
package art.client.GUI.components.devices.window.pa.status;

import art.client.GUI.components.devices.window.PanelDeviceData;
import art.library.model.devices.audio.PA.Pa;

public class PanelPAStatus extends PanelDeviceData
{
	public PanelPAStatus(Pa pa)
	{
		super(() -> pa.getDeviceStatus());
	}
}
