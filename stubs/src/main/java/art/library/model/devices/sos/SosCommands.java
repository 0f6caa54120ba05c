// Stand-in for the library's SOS post commands (art.library is not here).
package art.library.model.devices.sos;

import art.library.model.devices.DeviceCommands;
import art.library.model.devices.sos.musatel.commands.SosCommandsMusatel;

public class SosCommands extends DeviceCommands
{
	public SosCommandsMusatel musatel;
}
