// Stand-in for the library's device alarms (art.library is not here). Each alarm keeps the time it
// was raised (0 when it is not), in the public long field of its name where the class has one; the
// severity of a raised alarm is 5 when the device is offline, 4 when its data is
// invalid, 0 for alarm_complete and 3 for any other alarm.
package art.library.model.devices;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DeviceAlarms
{
	private final Map<String, DeviceAlarm> alarms = new LinkedHashMap<String, DeviceAlarm>();

	public void setAlarm(String name, boolean value)
	{
		long timestamp = value ? System.currentTimeMillis() : 0;
		Field field = field(name);
		if (field == null) alarms.put(name, new DeviceAlarm(name, timestamp, severity(name)));
		else set(field, timestamp);
	}

	public long getAlarm(String name)
	{
		for (DeviceAlarm alarm : getAlarms())
		{
			if (alarm.name.equals(name)) return alarm.timestamp;
		}
		return 0;
	}

	public List<DeviceAlarm> getAlarms()
	{
		List<DeviceAlarm> result = new ArrayList<DeviceAlarm>(alarms.values());
		for (Field field : getClass().getFields())
		{
			if (field.getType() == long.class && field.getName().startsWith("alarm_"))
			{
				try
				{
					result.add(new DeviceAlarm(field.getName(), field.getLong(this), severity(field.getName())));
				}
				catch (IllegalAccessException e)
				{
				}
			}
		}
		return result;
	}

	public void clear()
	{
		alarms.clear();
		for (Field field : getClass().getFields())
		{
			if (field.getType() == long.class && field.getName().startsWith("alarm_")) set(field, 0);
		}
	}

	public int getServerityAlarm()
	{
		int result = 0;
		for (DeviceAlarm alarm : getAlarms())
		{
			if (alarm.timestamp > 0) result = Math.max(result, alarm.severity);
		}
		return result;
	}

	private Field field(String name)
	{
		try
		{
			Field field = getClass().getField(name);
			return field.getType() == long.class ? field : null;
		}
		catch (NoSuchFieldException e)
		{
			return null;
		}
	}

	private void set(Field field, long timestamp)
	{
		try
		{
			field.setLong(this, timestamp);
		}
		catch (IllegalAccessException e)
		{
			throw new IllegalStateException(e);
		}
	}

	private static int severity(String name)
	{
		switch (name)
		{
			case "alarm_offline": return 5;
			case "alarm_invalid": return 4;
			case "alarm_complete": return 0;
			default: return 3;
		}
	}
}
