// Stand-in for the client program's plain device tabs (art.client is not here): shows the public
// fields of one object of the device (its status, information, alarms...) in a table.
package art.client.GUI.components.devices.window;

import art.client.GUI.components.ArticPanel;
import art.client.models.Shared;
import art.library.gui.flat.FlatTableInput;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

public class PanelDeviceData extends ArticPanel
{
	protected final FlatTableInput tableInput = new FlatTableInput(200);
	private final Supplier<Object> data;
	protected final Set<String> rows = new HashSet<String>();

	public PanelDeviceData(Supplier<Object> data)
	{
		this.data = data;
		tableInput.setEditable(false);
		setLayout(new BorderLayout());
		add(tableInput.getScrollPane());
		reload();
	}

	@Override
	public void reload()
	{
		Object object = data.get();
		if (object == null) return;
		for (Field field : object.getClass().getFields())
		{
			if (Modifier.isStatic(field.getModifiers())) continue;
			String label = Shared.getMessage(field.getName());
			if (rows.add(label)) tableInput.addTextField(label);
			try
			{
				tableInput.setValue(label, field.get(object));
			}
			catch (IllegalAccessException e)
			{
			}
		}
		tableInput.setEditable(false);
	}

	public Dimension getTableDimensionWith()
	{
		return new Dimension(tableInput.getPreferredSize().width, tableInput.getDimensionHeight());
	}

	@Override
	public void timer()
	{
		reload();
	}

	@Override
	public void grants()
	{
	}

	@Override
	public void help()
	{
	}

	@Override
	public void print()
	{
	}

	@Override
	public void edit(boolean editable)
	{
	}
}
