// Stand-in for the library's Customs device (art.library is not here).
package art.library.model.devices.rzeszow.customs;

import art.library.model.devices.Device;

public class Customs_2 extends Device
{
	public Customs_2(String identifier)
	{
		super(identifier);
		status = new CustomsStatus();
		alarms = new CustomsAlarms();
		information = new CustomsInformation();
	}
}
