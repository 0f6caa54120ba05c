// Stand-in for the library's flat panel (art.library is not here): a plain Swing panel with a
// raised border on the sides asked for, and selection hooks that do nothing here.
package art.library.gui.flat;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class FlatPanel extends JPanel
{
	public void setRaisedBorder(int top, int left, int bottom, int right)
	{
		setBorder(BorderFactory.createMatteBorder(top, left, bottom, right, Color.GRAY));
	}

	public void selection()
	{
	}

	public void deselection()
	{
	}
}
