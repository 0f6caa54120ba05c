// Stand-in for the client program's alarms table of a device (art.client is not here): each alarm
// with the time it was raised (0 when it is not).
package art.client.GUI.components.devices.window;

import art.library.model.devices.Device;
import art.library.model.devices.DeviceAlarm;

import java.util.Map;
import java.util.TreeMap;

public class PanelDeviceStatusGeneralAlarms extends PanelDeviceData
{
	private final Device device;

	public PanelDeviceStatusGeneralAlarms(Device device, boolean title)
	{
		super(() -> null);
		this.device = device;
		if (title) tableInput.addTitle("Alarms", 26);
		reload();
	}

	@Override
	public void reload()
	{
		if (device == null) return;
		Map<String, Long> alarms = new TreeMap<String, Long>();
		for (DeviceAlarm alarm : device.getDeviceAlarms().getAlarms())
		{
			alarms.put(alarm.name, alarm.timestamp);
		}
		for (Map.Entry<String, Long> alarm : alarms.entrySet())
		{
			if (rows.add(alarm.getKey())) tableInput.addTextField(alarm.getKey());
			tableInput.setValue(alarm.getKey(), alarm.getValue());
		}
	}
}
