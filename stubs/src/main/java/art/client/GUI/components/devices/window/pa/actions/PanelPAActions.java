// Stand-in for the client program's actions tab of a PA (art.client is not here): the PA's
// commands.
package art.client.GUI.components.devices.window.pa.actions;

import art.client.GUI.components.devices.window.PanelDeviceData;
import art.library.model.devices.audio.PA.Pa;
import art.library.model.devices.audio.PA.PaCommands;

public class PanelPAActions extends PanelDeviceData
{
	public PanelPAActions(Pa pa, PaCommands commands)
	{
		super(() -> commands);
	}
}
