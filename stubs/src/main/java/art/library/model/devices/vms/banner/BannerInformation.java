// Stand-in for the library's banner information (art.library is not here).
package art.library.model.devices.vms.banner;

import art.library.model.devices.DeviceInformation;

public class BannerInformation extends DeviceInformation
{
	public BannerInformationRotulosElectronicos rotulosElectronicos;
}
