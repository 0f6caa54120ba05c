// Stand-in for the library's ventilation zone device (art.library is not here).
package art.library.model.devices.tunnel.ventilationzone;

import art.library.model.devices.Device;

public class VentilationZone_2 extends Device
{
	public VentilationZone_2(String identifier)
	{
		super(identifier);
		status = new VentilationZoneStatus();
		alarms = new VentilationZoneAlarms();
		information = new VentilationZoneInformation();
	}

	@Override
	public VentilationZoneStatus getDeviceStatus()
	{
		return (VentilationZoneStatus) status;
	}
}
