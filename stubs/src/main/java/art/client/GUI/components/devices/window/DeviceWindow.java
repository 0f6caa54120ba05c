// Stand-in for the client program's device window base (art.client is not here): a frame that
// holds the device, its tabs and the selected tab.
package art.client.GUI.components.devices.window;

import art.client.GUI.components.ArticPanel;
import art.library.gui.flat.FlatTabbedPane;
import art.library.model.devices.Device;

import java.awt.Dimension;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;

public abstract class DeviceWindow extends JFrame
{
	protected Device device;
	protected FlatTabbedPane flatTabbedPane;
	protected PanelEffectiveView panelEffectiveView;
	protected ArticPanel panelSelected;

	public DeviceWindow(Device device)
	{
		this.device = device;
		setSize(new Dimension(500, 650));
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
	}

	public Device getDevice()
	{
		return device;
	}

	public void setIcon(URL url)
	{
		setIconImage(new ImageIcon(url).getImage());
	}

	public void setContent(JComponent content)
	{
		setContentPane(content);
	}

	public void timer()
	{
		if (panelEffectiveView != null) panelEffectiveView.timer();
	}

	public void edit(boolean editable)
	{
	}

	public void grants()
	{
	}

	public abstract void help();
}
