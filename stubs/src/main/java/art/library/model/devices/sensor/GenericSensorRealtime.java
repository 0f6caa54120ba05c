// Stand-in for the realtime data of a sensor device (art.library is not here).
package art.library.model.devices.sensor;

import art.library.model.devices.DeviceRealtime;

public class GenericSensorRealtime extends DeviceRealtime
{
	public double value;
}
