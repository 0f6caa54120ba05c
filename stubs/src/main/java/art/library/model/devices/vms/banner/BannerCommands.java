// Stand-in for the library's banner commands (art.library is not here).
package art.library.model.devices.vms.banner;

import art.library.model.devices.DeviceCommands;

public class BannerCommands extends DeviceCommands
{
	public int operationMode;
	public int reset;
	public int state;
	public BannerRotulosElectronicos rotulosElectronicos;
}
