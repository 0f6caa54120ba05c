// Stand-in for the library's jet fan information (art.library is not here).
package art.library.model.devices.tunnel.jetfan;

import art.library.model.devices.DeviceInformation;

public class JetFanInformation extends DeviceInformation
{
}
