// Stand-in for the client program's VMS messages panel (art.client is not here): holds the board
// drawing that the metadata panel hands it.
package art.client.GUI.components.devices.window.vms.general.actions.messages;

import art.client.GUI.components.devices.window.vms.general.actions.messages.board.model.VMSGraphic;
import art.library.gui.flat.FlatPanel;

public class PanelVmsMessages extends FlatPanel
{
	private VMSGraphic vmsGraphic;

	public void setVmsGraphic(VMSGraphic vmsGraphic)
	{
		this.vmsGraphic = vmsGraphic;
	}
}
