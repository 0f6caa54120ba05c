// Stand-in for the client program's alarms (art.client is not here): the raised alarms of the
// devices, each with the user configuration for its name. An alarm keeps its operator flags while
// it stays raised with the same activation time.
package art.client.models;

import art.library.model.devices.Device;
import art.library.model.devices.DeviceAlarm;
import art.library.model.transactions.alarms.Alarm;
import art.library.model.transactions.alarms.AlarmUserConfiguration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ModelAlarms
{
	private Map<String, Alarm> alarms = new LinkedHashMap<String, Alarm>();

	public synchronized void updateAlarms(List<?> configurations, List<Device> devices)
	{
		Map<String, Alarm> updated = new LinkedHashMap<String, Alarm>();
		for (Device device : devices)
		{
			for (DeviceAlarm raised : device.getDeviceAlarms().getAlarms())
			{
				if (raised.timestamp <= 0) continue;
				Alarm alarm = new Alarm();
				alarm.device = device.getIdentifier();
				alarm.name = raised.name;
				alarm.timestampActivation = raised.timestamp;
				alarm.active = true;
				Alarm known = alarms.get(alarm.getUniqueIdentifier());
				if (known != null) alarm = known;
				alarm.alarmUserConfiguration = configuration(configurations, raised.name);
				updated.put(alarm.getUniqueIdentifier(), alarm);
			}
		}
		alarms = updated;
	}

	public synchronized List<Alarm> getAlarmsList()
	{
		return new ArrayList<Alarm>(alarms.values());
	}

	private static AlarmUserConfiguration configuration(List<?> configurations, String name)
	{
		if (configurations == null) return null;
		for (Object configuration : configurations)
		{
			if (configuration instanceof AlarmUserConfiguration && name.equals(((AlarmUserConfiguration) configuration).alarm)) return (AlarmUserConfiguration) configuration;
		}
		return null;
	}
}
