// Stand-in for the client program's commands tab base (art.client is not here): sendActions hands
// the commands to the device through Device.invoke and shows the answer in a toast.
package art.client.GUI.components.devices.window;

import art.client.GUI.components.ArticPanel;
import art.client.invokes.Invokes;
import art.client.models.Shared;
import art.library.gui.flat.FlatToast;
import art.library.interop.InteropParameter;
import art.library.model.devices.Device;
import art.library.model.devices.DeviceCommands;

import javax.swing.SwingUtilities;

public abstract class PanelDeviceCommands extends ArticPanel
{
	protected Device device;
	protected DeviceCommands deviceCommands;
	protected FlatToast toast = new FlatToast();

	public PanelDeviceCommands(Device device, DeviceCommands deviceCommands)
	{
		this.device = device;
		this.deviceCommands = deviceCommands;
	}

	protected void initialise()
	{
	}

	public abstract void fillCommands();

	public void setDeviceCommands(DeviceCommands deviceCommands)
	{
		this.deviceCommands = deviceCommands;
	}

	public void sendActions()
	{
		fillCommands();
		try
		{
			device.invoke("set", Invokes.getParameters(device.getClassName(), "setCommands",
					new InteropParameter[] {new InteropParameter("commands", deviceCommands)}), 5000, Shared.isConnectionExternal);
			toast.show(SwingUtilities.getWindowAncestor(this), Shared.getMessage("Commands sent"), FlatToast.INFORMATION);
		}
		catch (Exception e)
		{
			toast.show(SwingUtilities.getWindowAncestor(this), Shared.getMessage("Commands not sent") + ": " + e.getMessage(), FlatToast.ERROR);
		}
	}

	@Override
	public void reload()
	{
	}

	@Override
	public void grants()
	{
	}

	@Override
	public void help()
	{
	}

	@Override
	public void timer()
	{
	}

	@Override
	public void print()
	{
	}

	@Override
	public void edit(boolean editable)
	{
	}
}
