// Stand-in for the library's flat tabbed pane (art.library is not here).
package art.library.gui.flat;

import javax.swing.JTabbedPane;

public class FlatTabbedPane extends JTabbedPane
{
	// Los titulos de las pestañas no se editan en este stand-in
	public void allowTitleChange(boolean allow)
	{
	}
}
