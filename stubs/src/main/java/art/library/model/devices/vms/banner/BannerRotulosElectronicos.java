// Stand-in for the library's electronic sign state of a banner (art.library is not here).
package art.library.model.devices.vms.banner;

public class BannerRotulosElectronicos
{
	public String text;
	public int fontSize;
	public int foreground;
	public int horizontalAlignment;
	public int state;
	public int operationMode;
}
