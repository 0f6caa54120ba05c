// Stand-in for the library's rotapanel commands (art.library is not here).
package art.library.model.devices.vms.rotapanel;

import art.library.model.devices.DeviceCommands;

public class VmsRotapanelCommands extends DeviceCommands
{
	public int hourOfDay;
	public int face;
	public int interval;
	public int light;
	public int test;
}
