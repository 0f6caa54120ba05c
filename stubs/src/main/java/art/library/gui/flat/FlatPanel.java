// Stand-in for the library's flat panel (art.library is not here): a plain Swing panel.
package art.library.gui.flat;

import javax.swing.JPanel;

public class FlatPanel extends JPanel
{
}
