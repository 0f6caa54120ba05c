// Stand-in for the library's flat title bar (art.library is not here): a label of the given height.
package art.library.gui.flat;

import java.awt.Dimension;

import javax.swing.JLabel;

public class FlatTitle extends JLabel
{
	public FlatTitle(String text, int height)
	{
		super(text);
		setPreferredSize(new Dimension(0, height));
	}
}
