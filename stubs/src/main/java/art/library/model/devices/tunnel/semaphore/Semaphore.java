// Stand-in for the library's semaphore device (art.library is not here).
package art.library.model.devices.tunnel.semaphore;

import art.library.model.devices.Device;

public class Semaphore extends Device
{
	public Semaphore(String identifier)
	{
		super(identifier);
		status = new SemaphoreStatus();
		alarms = new SemaphoreAlarms();
		information = new SemaphoreInformation();
	}
}
