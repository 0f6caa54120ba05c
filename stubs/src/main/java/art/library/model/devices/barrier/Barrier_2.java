// Stand-in for the library's Barrier device (art.library is not here).
package art.library.model.devices.barrier;

import art.library.model.devices.Device;

public class Barrier_2 extends Device
{
	public Barrier_2(String identifier)
	{
		super(identifier);
		status = new BarrierStatus();
		alarms = new BarrierAlarms();
		information = new BarrierInformation();
	}

	@Override
	public BarrierStatus getDeviceStatus()
	{
		return (BarrierStatus) status;
	}

	@Override
	public BarrierRealtime getDeviceRealtime()
	{
		return (BarrierRealtime) realtime;
	}
}
