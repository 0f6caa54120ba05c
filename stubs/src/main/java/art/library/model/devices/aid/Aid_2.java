// Stand-in for the library's Aid device (art.library is not here).
package art.library.model.devices.aid;

import art.library.model.devices.Device;

public class Aid_2 extends Device
{
	public Aid_2(String identifier)
	{
		super(identifier);
		status = new AidStatus();
		alarms = new AidAlarms();
		information = new AidInformation();
	}
}
