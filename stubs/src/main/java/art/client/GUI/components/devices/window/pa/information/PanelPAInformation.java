// Stand-in for the client program's information tab of a PA (art.client is not here).
package art.client.GUI.components.devices.window.pa.information;

import art.client.GUI.components.devices.window.PanelDeviceData;
import art.library.model.devices.audio.PA.Pa;

public class PanelPAInformation extends PanelDeviceData
{
	public PanelPAInformation(Pa pa)
	{
		super(() -> pa.getDeviceInformation());
	}
}
