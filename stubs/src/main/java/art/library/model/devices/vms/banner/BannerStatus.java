// Stand-in for the library's banner status (art.library is not here).
package art.library.model.devices.vms.banner;

import art.library.model.devices.DeviceStatus;

public class BannerStatus extends DeviceStatus
{
	public BannerRotulosElectronicos rotulosElectronicos;
}
