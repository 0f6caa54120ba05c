// Stand-in for the library's PVV configuration (art.library is not here).
package art.library.model.devices.vms.pvv;

public class PvvConfiguration
{
	public int brightnessMode;
}
