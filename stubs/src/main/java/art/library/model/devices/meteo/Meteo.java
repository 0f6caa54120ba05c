// Stand-in for the library's meteo station device (art.library is not here).
package art.library.model.devices.meteo;

import art.library.model.devices.Device;

public class Meteo extends Device
{
	public Meteo(String identifier)
	{
		super(identifier);
		status = new MeteoStatus();
		alarms = new MeteoAlarms();
		information = new MeteoInformation();
	}

	@Override
	public MeteoStatus getDeviceStatus()
	{
		return (MeteoStatus) status;
	}
}
