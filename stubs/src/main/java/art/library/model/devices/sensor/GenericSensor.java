// Stand-in for a sensor device of the library (art.library is not here): its realtime holds the
// value it measures.
package art.library.model.devices.sensor;

import art.library.model.devices.Device;

public class GenericSensor extends Device
{
	public GenericSensor(String identifier)
	{
		super(identifier);
		realtime = new GenericSensorRealtime();
	}
}
