// Stand-in for the library's Barrier status (art.library is not here).
package art.library.model.devices.barrier;

import art.library.model.devices.DeviceStatus;
import art.library.model.devices.barrier.status.BarrierStatusITC;

public class BarrierStatus extends DeviceStatus
{
	public BarrierStatusITC itc;
}
