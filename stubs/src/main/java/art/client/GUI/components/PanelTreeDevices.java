// Stand-in for the client program's device tree (art.client is not here): the devices listed
// under a title.
package art.client.GUI.components;

import art.library.gui.flat.FlatLabel;
import art.library.gui.flat.FlatPanel;
import art.library.gui.flat.FlatTreeFilter;

import java.awt.BorderLayout;
import java.util.List;

public class PanelTreeDevices extends FlatPanel
{
	public final FlatTreeFilter treeFilter;

	public PanelTreeDevices(String title, String rootName)
	{
		treeFilter = new FlatTreeFilter(rootName);
		setLayout(new BorderLayout());
		add(new FlatLabel(title), BorderLayout.NORTH);
		add(treeFilter, BorderLayout.CENTER);
	}

	public void reload(List<Object> devices)
	{
		treeFilter.reload(devices);
	}
}
