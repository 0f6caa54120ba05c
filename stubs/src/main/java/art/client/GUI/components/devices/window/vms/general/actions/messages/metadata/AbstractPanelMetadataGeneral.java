// Stand-in for the client program's base of the VMS macro metadata panels (art.client is not
// here): holds the macro (a new one when none is given), a header slot and a main slot, and lets
// the child build itself once the base is built.
package art.client.GUI.components.devices.window.vms.general.actions.messages.metadata;

import art.library.gui.flat.FlatPanel;
import art.library.model.devices.Device;
import art.library.model.devices.vms.general.commands.VmsGeneralCommandsMessage;
import art.library.model.transactions.vms.macro.VmsMacro;

import java.awt.BorderLayout;

import javax.swing.JComponent;

public abstract class AbstractPanelMetadataGeneral extends FlatPanel
{
	private final VmsMacro macro;
	protected final VmsGeneralCommandsMessage vmsGeneralCommandsMessage;
	private final FlatPanel[] panels = {new FlatPanel(), new FlatPanel()};

	public AbstractPanelMetadataGeneral(VmsMacro macro, VmsGeneralCommandsMessage vmsGeneralCommandsMessage)
	{
		this.macro = macro != null ? macro : new VmsMacro();
		this.vmsGeneralCommandsMessage = vmsGeneralCommandsMessage;
		setLayout(new BorderLayout());
		for (FlatPanel panel : panels)
		{
			panel.setLayout(new BorderLayout());
		}
		add(panels[0], BorderLayout.NORTH);
		add(panels[1], BorderLayout.CENTER);
		initialiseChild();
	}

	public VmsMacro getMacro()
	{
		return macro;
	}

	// 1: cabecera, 2: panel principal
	protected void setPanel(int position, JComponent component)
	{
		panels[position - 1].removeAll();
		panels[position - 1].add(component);
		panels[position - 1].revalidate();
	}

	protected abstract void initialiseChild();

	protected abstract FlatPanel getPanelMacroFields(Device device);

	protected abstract void clearMacro();

	protected abstract void loadMacro(VmsMacro macro);
}
