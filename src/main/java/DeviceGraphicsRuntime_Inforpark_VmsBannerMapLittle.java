/*
 * Colours a small banner marker on a map from the device's status code and shows a highlight
 * element, Aura, when the banner has text. Codes 1 to 8 pick a background and a darker border
 * colour, unlisted codes leave both black, and the darker colour also fills the icon.
 */
import art.library.model.devices.Device;
import art.library.model.devices.vms.banner.BannerStatus;

import com.kitfox.svg.SVGDiagram;

public class DeviceGraphicsRuntime_Inforpark_VmsBannerMapLittle extends DeviceGraphicsRuntime
{
	public DeviceGraphicsRuntime_Inforpark_VmsBannerMapLittle(Device device, SVGDiagram diagram)
	{
		super(device, diagram);
	}
	
	public void status()
	{
		try
		{
		    Device device = getDevice();
		    BannerStatus deviceStatus = (BannerStatus)device.getDeviceStatus();
	
			// Magenta remains as the fill if reading the status code throws before any colour is
			// applied.
			setAttribute("Background", "fill", "#FF00FF");
			
			String backgroundColor = "#000000";
			String borderColor = "#000000";
			
			switch( deviceStatus.status )
			{
				case 1 :
				{
					backgroundColor = "#00FF00";
					borderColor = "#007C00";
					break;
				}
				case 2 :
				{
					backgroundColor = "#FFFF00";
					borderColor = "#7C7C00";
					break;
				}
				case 3 :
				{
					backgroundColor = "#FF0000";
					borderColor = "#7C0000";
					break;
				}
				case 4 :
				{
					backgroundColor = "#B97A57";
					borderColor = "#5A3B2A";
					break;
				}
				case 5 :
				{
					backgroundColor = "#7C7C7C";
					borderColor = "#3E3E3E";
					break;
				}
				case 6 :
				{
					backgroundColor = "#0000FF";
					borderColor = "#00007C";
					break;
				}
				case 7 :
				{
					backgroundColor = "#FF00FF";
			        borderColor = "#7C007C";
			        break;
				}
				case 8 :
				{
					backgroundColor = "#FF00FF";
			        borderColor = "#7C007C";
			        break;
				}
			}
			setAttribute("Icon", "display", "inline");
	    	setAttribute("Icon", "fill", borderColor, 2);
			setAttribute("Background", "fill", backgroundColor);
	    	setAttribute("Border", "stroke", borderColor);
	    	
	    	// Aura is hidden first and shown in the background colour only for non-empty text; a
	    	// missing banner or null text throws inside the inner try and leaves it hidden.
	    	setAttribute("Aura", "display", "none");
	    	
	    	try
	    	{
				if( deviceStatus.rotulosElectronicos.text.length() > 0 )
				{
			    	setAttribute("Aura", "display", "inline");
			    	setAttribute("Aura", "fill", backgroundColor);
				}
	    	}
	    	catch( Exception exception ) { }
		}
		catch( Exception exception )
		{
		}
	}
}
