// Stand-in for the library's Parking information (art.library is not here).
package art.library.model.devices.parking;

import art.library.model.devices.DeviceInformation;

public class ParkingInformation extends DeviceInformation
{
}
