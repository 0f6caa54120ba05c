// Stand-in for the library's banner device (art.library is not here).
package art.library.model.devices.vms.banner;

import art.library.model.devices.Device;

public class Banner extends Device
{
	public Banner(String identifier)
	{
		super(identifier);
		status = new BannerStatus();
		alarms = new BannerAlarms();
		information = new BannerInformation();
	}
}
