// Stand-in for the client program's Meteo values metadata panel (art.client is not here): a macro
// of type 3, otherwise as the meteo conditions panel.
package art.client.GUI.components.devices.window.vms.general.actions.messages.metadata;

import art.client.models.Shared;
import art.library.gui.flat.FlatLabel;
import art.library.model.devices.vms.general.commands.VmsGeneralCommandsMessage;
import art.library.model.transactions.vms.macro.VmsMacro;

public class PanelVmsMetadataMeteoValues extends PanelVmsMetadataMeteoConditions
{
	public PanelVmsMetadataMeteoValues(VmsMacro macro, VmsGeneralCommandsMessage vmsGeneralCommandsMessage)
	{
		super(macro, vmsGeneralCommandsMessage);
		getMacro().type = 3;
	}

	@Override
	protected void initialiseChild()
	{
		setPanel(1, new FlatLabel(Shared.getMessage("Meteo values")));
	}
}
