// Stand-in for the library's flat split pane (art.library is not here).
package art.library.gui.flat;

import javax.swing.JSplitPane;

public class FlatSplitPane extends JSplitPane
{
	public void setOneTouchExpandable()
	{
		setOneTouchExpandable(true);
	}

	public void changeDividerSize(int size)
	{
		setDividerSize(size);
	}
}
