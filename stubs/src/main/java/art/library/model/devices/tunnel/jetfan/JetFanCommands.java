// Stand-in for the library's jet fan commands (art.library is not here).
package art.library.model.devices.tunnel.jetfan;

import art.library.model.devices.DeviceCommands;

public class JetFanCommands extends DeviceCommands
{
	public int state;
	public int resetWorkingHours;
	public int resetStartsNumber;
	public int resetStopsNumber;
}
