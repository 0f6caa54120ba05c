// Stand-in for the library's ticket machine information (art.library is not here).
package art.library.model.devices.ticketmachine;

import art.library.model.devices.DeviceInformation;

public class TicketMachineInformation extends DeviceInformation
{
}
