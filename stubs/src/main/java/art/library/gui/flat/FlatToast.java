// Stand-in for the library's toast messages (art.library is not here): the message is printed.
package art.library.gui.flat;

import java.awt.Window;

public class FlatToast
{
	public static final byte INFORMATION = 0;
	public static final byte ERROR = 1;

	public void show(Window window, String message, byte type, boolean persistent)
	{
		System.out.println(message);
	}

	public void show(Window window, String message, byte type)
	{
		show(window, message, type, false);
	}
}
