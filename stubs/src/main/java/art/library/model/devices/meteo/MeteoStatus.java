// Stand-in for the library's meteo station status (art.library is not here): the present weather
// code (1 clear, 2 wind, 3 fog, 4 rain, 5 snow and rain, 6 snow) and the sensors.
package art.library.model.devices.meteo;

import art.library.model.devices.DeviceStatus;

import java.util.Locale;

public class MeteoStatus extends DeviceStatus
{
	public int presentWeather;
	public MeteoSensor[] sensors = new MeteoSensor[0];

	public int getPresentWeather()
	{
		return presentWeather;
	}

	// Media del sensor con sus unidades, vacio si la estacion no tiene ese sensor
	public String getSensorAverageValueText(short type)
	{
		for (MeteoSensor sensor : sensors)
		{
			if (sensor.type == type) return String.format(Locale.ROOT, "%.1f %s", sensor.averageValue, sensor.units);
		}
		return "";
	}
}
