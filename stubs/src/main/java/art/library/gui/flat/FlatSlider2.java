// Stand-in for the library's flat slider (art.library is not here): a Swing slider in a panel.
package art.library.gui.flat;

import java.awt.BorderLayout;

import javax.swing.JSlider;

public class FlatSlider2 extends FlatPanel
{
	public final JSlider flatSlider;

	public FlatSlider2(int orientation, int minimum, int maximum)
	{
		flatSlider = new JSlider(orientation, minimum, maximum, minimum);
		setLayout(new BorderLayout());
		add(flatSlider);
	}

	public void setEditable(boolean editable)
	{
		flatSlider.setEnabled(editable);
	}

	public int getValue()
	{
		return flatSlider.getValue();
	}
}
