/*
 * Thin subclass that hands a device, an optional commands object and an SVG diagram unchanged to
 * the library graphics runtime, giving the renderers in the other files a shared base.
 */
import art.library.model.devices.Device;
import art.library.model.devices.DeviceCommands;

import com.kitfox.svg.SVGDiagram;

public class DeviceGraphicsRuntime extends art.library.model.devices.DeviceGraphicsRuntime
{
	public DeviceGraphicsRuntime(Device device, SVGDiagram diagram)
	{
		super(device, diagram);
	}
	
	public DeviceGraphicsRuntime(Device device, DeviceCommands deviceCommands, SVGDiagram diagram)
	{
		super(device, deviceCommands, diagram);
	}
}
