// Stand-in for the library's camera alarms (art.library is not here).
package art.library.model.devices.cctv.camera;

import art.library.model.devices.DeviceAlarms;

public class CameraAlarms extends DeviceAlarms
{
}
