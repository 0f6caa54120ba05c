// Stand-in for the library's ASF configuration (art.library is not here).
package art.library.model.devices.vms.asf;

public class AsfConfiguration
{
	public int brightnessMode;
}
