// Stand-in for the library's ERU information (art.library is not here).
package art.library.model.devices.eru;

import art.library.model.devices.DeviceInformation;

public class EruInformation extends DeviceInformation
{
}
