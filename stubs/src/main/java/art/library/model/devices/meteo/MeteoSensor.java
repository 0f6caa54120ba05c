// Stand-in for one sensor of a meteo station (art.library is not here): its type (4 wind,
// 5 temperature, 6 humidity, 7 visibility, 8 rain), average value and units.
package art.library.model.devices.meteo;

public class MeteoSensor
{
	public short type;
	public double averageValue;
	public String units;
}
