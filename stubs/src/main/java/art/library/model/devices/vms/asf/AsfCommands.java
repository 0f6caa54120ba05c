// Stand-in for the library's ASF commands (art.library is not here).
package art.library.model.devices.vms.asf;

import art.library.model.devices.DeviceCommands;

public class AsfCommands extends DeviceCommands
{
	public int state;
	public int reset;
	public int liberate;
	public int priority;
}
