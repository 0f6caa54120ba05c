// Stand-in for the library's meteo station alarms (art.library is not here): weather alarms are
// those whose name holds "weather"; the others are the station's own.
package art.library.model.devices.meteo;

import art.library.model.devices.DeviceAlarm;
import art.library.model.devices.DeviceAlarms;

public class MeteoAlarms extends DeviceAlarms
{
	public boolean hasAlarmWeather()
	{
		return hasAlarm(true);
	}

	public boolean hasAlarmNoWeather()
	{
		return hasAlarm(false);
	}

	private boolean hasAlarm(boolean weather)
	{
		for (DeviceAlarm alarm : getAlarms())
		{
			if (alarm.timestamp > 0 && alarm.name.contains("weather") == weather) return true;
		}
		return false;
	}
}
