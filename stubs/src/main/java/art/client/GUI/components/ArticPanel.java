// Stand-in for the client program's panel base (art.client is not here): the hooks a device
// window calls on each of its tabs.
package art.client.GUI.components;

import art.library.gui.flat.FlatPanel;

public abstract class ArticPanel extends FlatPanel
{
	public abstract void reload();

	public abstract void grants();

	public abstract void help();

	public abstract void timer();

	public abstract void print();

	public abstract void edit(boolean editable);

	public void dispose()
	{
	}
}
