// Stand-in for the library's meteo station information (art.library is not here).
package art.library.model.devices.meteo;

import art.library.model.devices.DeviceInformation;

public class MeteoInformation extends DeviceInformation
{
}
