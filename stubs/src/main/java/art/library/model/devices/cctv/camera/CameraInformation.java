// Stand-in for the library's camera information (art.library is not here).
package art.library.model.devices.cctv.camera;

import art.library.model.devices.DeviceInformation;

public class CameraInformation extends DeviceInformation
{
}
