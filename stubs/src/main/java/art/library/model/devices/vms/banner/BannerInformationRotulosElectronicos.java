// Stand-in for the library's electronic sign information of a banner (art.library is not here).
package art.library.model.devices.vms.banner;

public class BannerInformationRotulosElectronicos
{
	public Object teltonika;
}
