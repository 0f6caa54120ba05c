// Stand-in for the library's ticket machine status (art.library is not here).
package art.library.model.devices.ticketmachine;

import art.library.model.devices.DeviceStatus;

public class TicketMachineStatus extends DeviceStatus
{
	public int hardware;
	public int paper;
	public int printer;
}
