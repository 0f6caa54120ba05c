// Stand-in for the library's filtered tree (art.library is not here): a tree of objects under one
// root; a double click on a leaf reaches the listeners.
package art.library.gui.flat;

import art.library.gui.flat.listeners.FlatTreeListener;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

public class FlatTreeFilter extends FlatPanel
{
	private final List<FlatTreeListener> listeners = new ArrayList<FlatTreeListener>();
	private final DefaultMutableTreeNode root;
	public final JTree tree;

	public FlatTreeFilter(String title)
	{
		root = new DefaultMutableTreeNode(title);
		tree = new JTree(root);
		tree.addMouseListener(new MouseAdapter()
		{
			@Override
			public void mouseClicked(MouseEvent event)
			{
				TreePath path = tree.getPathForLocation(event.getX(), event.getY());
				if (event.getClickCount() == 2 && path != null) doubleClick(((DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject());
			}
		});
		setLayout(new BorderLayout());
		add(new JScrollPane(tree));
	}

	public void addListener(FlatTreeListener listener)
	{
		listeners.add(listener);
	}

	public void reload(List<Object> objects)
	{
		root.removeAllChildren();
		for (Object object : objects)
		{
			root.add(new DefaultMutableTreeNode(object));
		}
		((DefaultTreeModel) tree.getModel()).reload();
	}

	public void doubleClick(Object object)
	{
		for (FlatTreeListener listener : listeners)
		{
			listener.doubleClick(object);
		}
	}
}
