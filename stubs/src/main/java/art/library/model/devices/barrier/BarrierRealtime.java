// Stand-in for the library's barrier realtime (art.library is not here).
package art.library.model.devices.barrier;

import art.library.model.devices.DeviceRealtime;
import art.library.model.devices.barrier.realtime.BarrierRealtimeGeneral;
import art.library.model.devices.barrier.realtime.BarrierRealtimeITC;

public class BarrierRealtime extends DeviceRealtime
{
	public BarrierRealtimeITC itc;
	public BarrierRealtimeGeneral general;
}
