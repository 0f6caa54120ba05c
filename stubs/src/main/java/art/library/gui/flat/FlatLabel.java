// Stand-in for the library's flat label (art.library is not here).
package art.library.gui.flat;

import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class FlatLabel extends JLabel
{
	private final FlatLook look = new FlatLook();

	public FlatLabel()
	{
	}

	public FlatLabel(String text)
	{
		super(text);
	}

	public FlatLook getLook()
	{
		return look;
	}

	public void setIcon(URL url)
	{
		setIcon(new ImageIcon(url));
	}
}
