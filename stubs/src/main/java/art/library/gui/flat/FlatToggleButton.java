// Stand-in for the library's flat toggle button (art.library is not here): its look applies on
// revalidate.
package art.library.gui.flat;

import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JToggleButton;

public class FlatToggleButton extends JToggleButton
{
	private final FlatLook look = new FlatLook();

	public FlatLook getLook()
	{
		return look;
	}

	public void setIcon(URL url)
	{
		setIcon(new ImageIcon(url));
	}

	@Override
	public void revalidate()
	{
		if (look != null)
		{
			setHorizontalAlignment(look.horizontalAlignment);
			setOpaque(look.opaque);
		}
		super.revalidate();
	}
}
