// Stand-in for the library's Barrier alarms (art.library is not here).
package art.library.model.devices.barrier;

import art.library.model.devices.DeviceAlarms;

public class BarrierAlarms extends DeviceAlarms
{
}
