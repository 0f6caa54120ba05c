// Stand-in for the library's camera device (art.library is not here).
package art.library.model.devices.cctv.camera;

import art.library.model.devices.Device;

public class Camera extends Device
{
	public Camera(String identifier)
	{
		super(identifier);
		status = new CameraStatus();
		alarms = new CameraAlarms();
		information = new CameraInformation();
	}

	@Override
	public CameraStatus getDeviceStatus()
	{
		return (CameraStatus) status;
	}
}
