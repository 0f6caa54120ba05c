// Stand-in for the library's device status (art.library is not here): the status code.
package art.library.model.devices;

public class DeviceStatus
{
	public int status;
}
