// Stand-in for the library's PA device (art.library is not here).
package art.library.model.devices.audio.PA;

import art.library.model.devices.Device;

public class Pa extends Device
{
	public Pa(String identifier)
	{
		super(identifier);
		status = new PaStatus();
		alarms = new PaAlarms();
		information = new PaInformation();
		realtime = new PaRealtime();
	}

	@Override
	public PaRealtime getDeviceRealtime()
	{
		return (PaRealtime) realtime;
	}
}
