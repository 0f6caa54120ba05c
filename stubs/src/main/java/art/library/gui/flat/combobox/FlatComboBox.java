// Stand-in for the library's flat combo box (art.library is not here).
package art.library.gui.flat.combobox;

import javax.swing.JComboBox;

public class FlatComboBox extends JComboBox<String>
{
	public void addItems(String[] items)
	{
		for (String item : items)
		{
			addItem(item);
		}
	}
}
