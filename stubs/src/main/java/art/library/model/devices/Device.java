// Stand-in for the library's device (art.library is not here). invoke stands in for the device's
// server and answers in process: getScalableVectorGraphics gives the bytes of
// svgs/<device class simple name>/<name>.svg (empty when there is none), and a set of commands
// prints the device and the commands as JSON, hands them to the devices' behaviour set in server
// (none by default) and answers OK.
package art.library.model.devices;

import art.library.interop.InteropParameters;
import art.library.interop.InteropResponse;
import art.library.interop.serialization.Serialization;

import java.io.File;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;

public class Device
{
	public static BiConsumer<Device, Object> server = null;
	public final String identifier;
	public DeviceStatus status = new DeviceStatus();
	public DeviceAlarms alarms = new DeviceAlarms();
	public DeviceInformation information = new DeviceInformation();
	public DeviceRealtime realtime;
	public Object configuration;
	private final DeviceGraphics graphics = new DeviceGraphics();

	public Device(String identifier)
	{
		this.identifier = identifier;
	}

	public String getIdentifier()
	{
		return identifier;
	}

	public String getClassName()
	{
		return getClass().getName();
	}

	public DeviceStatus getDeviceStatus()
	{
		return status;
	}

	public DeviceAlarms getDeviceAlarms()
	{
		return alarms;
	}

	public DeviceInformation getDeviceInformation()
	{
		return information;
	}

	public DeviceRealtime getDeviceRealtime()
	{
		return realtime;
	}

	public Object getDeviceConfiguration()
	{
		return configuration;
	}

	public DeviceGraphics getDeviceGraphics()
	{
		return graphics;
	}

	public int getStatus()
	{
		return status.status;
	}

	public void setAlarm(String name, boolean value)
	{
		alarms.setAlarm(name, value);
	}

	public long getAlarm(String name)
	{
		return alarms.getAlarm(name);
	}

	public int getServerityAlarm()
	{
		return alarms.getServerityAlarm();
	}

	@Override
	public String toString()
	{
		return information.name != null ? information.name : identifier;
	}

	public InteropResponse invoke(String method, InteropParameters parameters, int timeout, boolean external) throws Exception
	{
		if (method.equals("get") && "getScalableVectorGraphics".equals(parameters.getParameterValue("operation")))
		{
			File file = new File("svgs/" + getClass().getSimpleName() + "/" + parameters.getParameterValue("name") + ".svg");
			return new InteropResponse(file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0]);
		}
		if (method.equals("set") && parameters.getParameterValue("commands") != null)
		{
			Map<String, Object> sent = new LinkedHashMap<String, Object>();
			sent.put("device", this);
			sent.put("commands", parameters.getParameterValue("commands"));
			System.out.println(Serialization.serialize(sent));
			if (server != null) server.accept(this, parameters.getParameterValue("commands"));
			return new InteropResponse("OK");
		}
		throw new UnsupportedOperationException(method + " " + parameters.getParameterValue("operation"));
	}
}
