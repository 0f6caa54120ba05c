// Stand-in for the library's device realtime data (art.library is not here).
package art.library.model.devices;

public class DeviceRealtime
{
}
