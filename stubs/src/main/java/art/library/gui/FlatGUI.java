// Stand-in for the library's flat look initialisation (art.library is not here): the Swing look
// that the caller set stays as it is.
package art.library.gui;

public class FlatGUI
{
	public static void initialise()
	{
	}
}
