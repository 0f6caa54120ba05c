// Stand-in for one alarm of a device (art.library is not here): its name, the time it was raised
// (0 when it is not) and its severity.
package art.library.model.devices;

public class DeviceAlarm
{
	public String name;
	public long timestamp;
	public int severity;

	public DeviceAlarm(String name, long timestamp, int severity)
	{
		this.name = name;
		this.timestamp = timestamp;
		this.severity = severity;
	}
}
