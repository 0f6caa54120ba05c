// Stand-in for the client program's devices (art.client is not here).
package art.client.models;

import art.library.model.devices.Device;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ModelDevices
{
	private final List<Device> devices = new ArrayList<Device>();

	public synchronized void addDevice(Device device)
	{
		devices.add(device);
	}

	public synchronized List<Device> getDevices(String className)
	{
		return devices.stream().filter(device -> device.getClassName().equals(className)).collect(Collectors.toList());
	}

	public synchronized Device getDevice(String identifier)
	{
		return devices.stream().filter(device -> device.getIdentifier().equals(identifier)).findFirst().orElse(null);
	}

	public synchronized List<Device> getDevicesListRead()
	{
		return new ArrayList<Device>(devices);
	}
}
