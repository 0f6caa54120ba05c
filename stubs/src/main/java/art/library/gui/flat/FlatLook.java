// Stand-in for the look settings of the library's flat components (art.library is not here).
package art.library.gui.flat;

import javax.swing.SwingConstants;

public class FlatLook
{
	public int horizontalAlignment = SwingConstants.LEADING;
	public boolean opaque = false;
}
