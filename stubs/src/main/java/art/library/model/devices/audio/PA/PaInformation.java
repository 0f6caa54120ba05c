// Stand-in for the library's PA information (art.library is not here).
package art.library.model.devices.audio.PA;

import art.library.model.devices.DeviceInformation;

public class PaInformation extends DeviceInformation
{
}
