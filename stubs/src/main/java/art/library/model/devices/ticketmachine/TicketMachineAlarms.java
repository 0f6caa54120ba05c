// Stand-in for the library's ticket machine alarms (art.library is not here).
package art.library.model.devices.ticketmachine;

import art.library.model.devices.DeviceAlarms;

public class TicketMachineAlarms extends DeviceAlarms
{
}
