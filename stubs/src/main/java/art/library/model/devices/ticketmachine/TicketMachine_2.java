// Stand-in for the library's ticket machine device (art.library is not here).
package art.library.model.devices.ticketmachine;

import art.library.model.devices.Device;

public class TicketMachine_2 extends Device
{
	public TicketMachine_2(String identifier)
	{
		super(identifier);
		status = new TicketMachineStatus();
		alarms = new TicketMachineAlarms();
		information = new TicketMachineInformation();
	}
}
