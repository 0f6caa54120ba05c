// Stand-in for the library's camera status (art.library is not here).
package art.library.model.devices.cctv.camera;

import art.library.model.devices.DeviceStatus;

public class CameraStatus extends DeviceStatus
{
}
