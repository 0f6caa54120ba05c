// Stand-in for the client program's Meteo conditions metadata panel (art.client is not here): a macro of
// type 2 with no fields of its own here.
package art.client.GUI.components.devices.window.vms.general.actions.messages.metadata;

import art.client.models.Shared;
import art.library.gui.flat.FlatLabel;
import art.library.gui.flat.FlatPanel;
import art.library.model.devices.Device;
import art.library.model.devices.vms.general.commands.VmsGeneralCommandsMessage;
import art.library.model.transactions.vms.macro.VmsMacro;

public class PanelVmsMetadataMeteoConditions extends AbstractPanelMetadataGeneral
{
	public PanelVmsMetadataMeteoConditions(VmsMacro macro, VmsGeneralCommandsMessage vmsGeneralCommandsMessage)
	{
		super(macro, vmsGeneralCommandsMessage);
		getMacro().type = 2;
	}

	@Override
	protected void initialiseChild()
	{
		setPanel(1, new FlatLabel(Shared.getMessage("Meteo conditions")));
	}

	@Override
	protected FlatPanel getPanelMacroFields(Device device)
	{
		return new FlatPanel();
	}

	@Override
	protected void clearMacro()
	{
	}

	@Override
	protected void loadMacro(VmsMacro macro)
	{
	}
}
