// Stand-in for the library's symbol script base (art.library is not here). A script reads its
// device (or commands) and changes the SVG diagram: attribute changes show on the next paint, and
// a trailing level count also sets the attribute on that many levels of child elements.
package art.library.model.devices;

import com.kitfox.svg.SVGDiagram;
import com.kitfox.svg.SVGElement;
import com.kitfox.svg.SVGException;
import com.kitfox.svg.Text;
import com.kitfox.svg.Tspan;
import com.kitfox.svg.animation.AnimationElement;

import java.util.ArrayList;
import java.util.List;

public class DeviceGraphicsRuntime
{
	protected Device device;
	protected DeviceCommands deviceCommands;
	protected SVGDiagram diagram;

	public DeviceGraphicsRuntime(Device device, SVGDiagram diagram)
	{
		this(device, null, diagram);
	}

	public DeviceGraphicsRuntime(Device device, DeviceCommands deviceCommands, SVGDiagram diagram)
	{
		this.device = device;
		this.deviceCommands = deviceCommands;
		this.diagram = diagram;
	}

	public Device getDevice()
	{
		return device;
	}

	public DeviceCommands getDeviceCommands()
	{
		return deviceCommands;
	}

	public void status()
	{
	}

	public void commands()
	{
	}

	public void timer()
	{
	}

	public SVGElement getElement(String id)
	{
		return diagram.getElement(id);
	}

	public void setAttribute(String id, String name, Object value)
	{
		setAttribute(getElement(id), name, value, 0);
	}

	public void setAttribute(String id, String name, Object value, int levels)
	{
		setAttribute(getElement(id), name, value, levels);
	}

	public void setAttribute(SVGElement element, String name, Object value)
	{
		setAttribute(element, name, value, 0);
	}

	public void setAttribute(SVGElement element, String name, Object value, int levels)
	{
		if (element == null) return;
		try
		{
			if (element.hasAttribute(name, AnimationElement.AT_AUTO)) element.setAttribute(name, AnimationElement.AT_AUTO, String.valueOf(value));
			else element.addAttribute(name, AnimationElement.AT_XML, String.valueOf(value));
		}
		catch (SVGException e)
		{
			throw new IllegalStateException(e);
		}
		if (levels <= 0) return;
		for (int i = 0; i < element.getNumChildren(); i++)
		{
			setAttribute(element.getChild(i), name, value, levels - 1);
		}
	}

	public void setText(String id, String text)
	{
		setText(getElement(id), text);
	}

	public void setText(SVGElement element, String text)
	{
		try
		{
			if (element instanceof Tspan)
			{
				((Tspan) element).setText(text);
				element = element.getParent();
			}
			else if (element instanceof Text)
			{
				((Text) element).getContent().clear();
				((Text) element).appendText(text);
			}
			if (element instanceof Text) ((Text) element).rebuild();
		}
		catch (SVGException e)
		{
			throw new IllegalStateException(e);
		}
	}

	public List<SVGElement> getElementsContainingField(String field)
	{
		List<SVGElement> result = new ArrayList<SVGElement>();
		collect(diagram.getRoot(), field, result);
		return result;
	}

	private static void collect(SVGElement element, String field, List<SVGElement> result)
	{
		if (element.getPresAbsolute(field) != null) result.add(element);
		for (int i = 0; i < element.getNumChildren(); i++)
		{
			collect(element.getChild(i), field, result);
		}
	}
}
