// Stand-in for the library's PVV commands (art.library is not here).
package art.library.model.devices.vms.pvv;

import art.library.model.devices.DeviceCommands;
import art.library.model.devices.vms.pvv.commands.PvvCommandsMessage;

public class PvvCommands extends DeviceCommands
{
	public PvvCommandsMessage message;
	public int reset;
	public int liberate;
	public int priority;
}
