// Stand-in for the library's PA alarms (art.library is not here).
package art.library.model.devices.audio.PA;

import art.library.model.devices.DeviceAlarms;

public class PaAlarms extends DeviceAlarms
{
}
