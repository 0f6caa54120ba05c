// Stand-in for the library's PA status (art.library is not here).
package art.library.model.devices.audio.PA;

import art.library.model.devices.DeviceStatus;

public class PaStatus extends DeviceStatus
{
}
