// Stand-in for the library's SOS post device (art.library is not here).
package art.library.model.devices.sos;

import art.library.model.devices.Device;

public class Sos extends Device
{
	public Sos(String identifier)
	{
		super(identifier);
		status = new SosStatus();
		alarms = new SosAlarms();
		information = new SosInformation();
	}
}
