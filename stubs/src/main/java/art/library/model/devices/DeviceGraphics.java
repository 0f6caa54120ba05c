// Stand-in for the library's device graphics (art.library is not here). revalidate runs the script
// that an SVG names in its root attribute art.script: it builds the class with the matching
// constructor and runs status() (or commands(), after handing the script the commands, also when
// it has only the (Device, SVGDiagram) constructor), and gives null when the SVG names none, the
// class is not found or there are no commands to draw from. An instance holds the graphic fields of one device.
package art.library.model.devices;

import com.kitfox.svg.SVGDiagram;
import com.kitfox.svg.xml.StyleAttribute;

import java.util.HashMap;
import java.util.Map;

public class DeviceGraphics
{
	private final Map<String, Object> fields = new HashMap<String, Object>();

	public Object getField(String name)
	{
		return fields.get(name);
	}

	public void setField(String name, Object value)
	{
		fields.put(name, value);
	}

	public static DeviceGraphicsRuntime revalidate(SVGDiagram diagram, Device device)
	{
		DeviceGraphicsRuntime runtime = create(diagram, new Class[] {Device.class, SVGDiagram.class}, device, diagram);
		if (runtime != null) run(runtime, false);
		return runtime;
	}

	public static DeviceGraphicsRuntime revalidate(SVGDiagram diagram, Device device, DeviceCommands commands)
	{
		if (commands == null) return null;
		DeviceGraphicsRuntime runtime = create(diagram, new Class[] {Device.class, DeviceCommands.class, SVGDiagram.class}, device, commands, diagram);
		if (runtime == null) runtime = create(diagram, new Class[] {Device.class, SVGDiagram.class}, device, diagram);
		if (runtime == null) return null;
		runtime.deviceCommands = commands;
		run(runtime, true);
		return runtime;
	}

	private static DeviceGraphicsRuntime create(SVGDiagram diagram, Class[] types, Object... arguments)
	{
		StyleAttribute script = diagram.getRoot().getPresAbsolute("art.script");
		if (script == null) return null;
		try
		{
			return (DeviceGraphicsRuntime) Class.forName(script.getStringValue()).getConstructor(types).newInstance(arguments);
		}
		catch (ReflectiveOperationException e)
		{
			return null;
		}
	}

	private static void run(DeviceGraphicsRuntime runtime, boolean commands)
	{
		try
		{
			if (commands) runtime.commands();
			else runtime.status();
		}
		catch (RuntimeException e)
		{
			e.printStackTrace();
		}
	}
}
