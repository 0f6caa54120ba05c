// Stand-in for the library's tree listener (art.library is not here).
package art.library.gui.flat.listeners;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.List;

public interface FlatTreeListener
{
	void selected(List<Object> listObjects);

	void doubleClick(Object object);

	void tooltip(Object object, Component component, MouseEvent event);

	void popup(List<Object> lselectedObject, Component component, MouseEvent event);

	void dragDrop(Object object);

	void dragging(Object object);

	void checked();

	void keyPressed(KeyEvent event);
}
