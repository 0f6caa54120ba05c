// Stand-in for the library's Barrier information (art.library is not here).
package art.library.model.devices.barrier;

import art.library.model.devices.DeviceInformation;

public class BarrierInformation extends DeviceInformation
{
}
