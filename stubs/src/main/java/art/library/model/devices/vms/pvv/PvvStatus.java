// Stand-in for the library's PVV status (art.library is not here).
package art.library.model.devices.vms.pvv;

import art.library.model.devices.DeviceStatus;

public class PvvStatus extends DeviceStatus
{
	public int state;
	public int speed;
	public int priority;
	public boolean visibilityCircle;
	public boolean visibilityFlashes;
	public boolean visibilitySpeed;
	public boolean blinkingCircle;
	public boolean blinkingFlashes;
	public boolean blinkingSpeed;

	// Bloqueado con la prioridad maxima
	public boolean isLocked()
	{
		return priority >= 256;
	}
}
