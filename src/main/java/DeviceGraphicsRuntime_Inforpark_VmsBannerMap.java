/*
 * Draws a banner sign on a map diagram, from live status in status() or as a preview of pending
 * commands in commands(). timer() and status() share a scroll offset stored in the device graphics
 * field "position": timer() moves it one step per tick while the text exceeds eight characters,
 * and status() uses it to take an eight-character window of the text. status() reads the offset
 * without creating it, so text appears only after timer() has run. Drawing steps sit in catch
 * blocks that discard exceptions, leaving affected elements hidden.
 */
import art.library.model.devices.Device;
import art.library.model.devices.DeviceGraphics;
import art.library.model.devices.vms.banner.BannerCommands;
import art.library.model.devices.vms.banner.BannerInformation;
import art.library.model.devices.vms.banner.BannerStatus;

import com.kitfox.svg.SVGDiagram;

public class DeviceGraphicsRuntime_Inforpark_VmsBannerMap extends DeviceGraphicsRuntime
{
	public DeviceGraphicsRuntime_Inforpark_VmsBannerMap(Device device, SVGDiagram diagram)
	{
		super(device, diagram);
	}
	
	/**
	 * Advances the offset by one while the status text is longer than eight characters and wraps
	 * it to 0 on reaching text length plus 3, the three-space gap status() inserts between copies.
	 * A 12-character text cycles through offsets 0 to 14. Short text, or any exception from a
	 * missing status or text, falls through to the reset below.
	 */
	public void timer()
	{
		Device device = getDevice();
		DeviceGraphics deviceGraphics = device.getDeviceGraphics();
		
		try
		{
			// Seeds the offset on the first tick so the cast below never unboxes null.
			if( deviceGraphics.getField("position") == null ) deviceGraphics.setField("position", new Integer(0));
			int position = (Integer)deviceGraphics.getField("position");
			
			BannerStatus deviceStatus = (BannerStatus)device.getDeviceStatus();
			String text = deviceStatus.rotulosElectronicos.text;
			int fontlength = 8;
			if( text.length() > fontlength )
			{
				position++;
				deviceGraphics.setField("position", position);
				// The incremented value is stored first and replaced by 0 only once it passes the
				// last valid window start.
				if( position >= text.length() + 3 ) deviceGraphics.setField("position", 0);
				return;
			}
		}
		catch( Exception exception )
		{
		}
		
		deviceGraphics.setField("position", 0);
	}
	
	/**
	 * Everything is hidden and the three background shapes set to magenta first, so only what this
	 * call chooses ends up visible; then the status code colours the backgrounds, the foreground
	 * code picks the text colour, the state picks a label and the text goes into one aligned
	 * Font-16 element.
	 */
	public void status()
	{
		try
		{
			setAttribute("Font-16-Center", "display", "none");
			setAttribute("Font-16-Left", "display", "none");
			setAttribute("Font-16-Right", "display", "none");
			setAttribute("Reboot", "display", "none");
			setAttribute("Auto", "display", "none");
			setAttribute("Background", "fill", "#FF00FF");
			setAttribute("Background2", "fill", "#FF00FF");
			setAttribute("Separator", "fill", "#FF00FF");
			
			setAttribute("DoubleFieldBanner", "display", "none");
			setAttribute("lblObert", "display", "none");
			setAttribute("lblTancat", "display", "none");
			
			Device device = getDevice();
			BannerStatus deviceStatus = (BannerStatus)device.getDeviceStatus();
			String backgroundColor = "#FF00FF";
			String textColor = "#800080";

		    try
		  	{
				// Codes 1 to 8 choose the fill; other codes keep magenta. The result goes to the
				// separator fill and to the fill and stroke of both backgrounds.
				switch( deviceStatus.status )
				{
					case 1 :
					{
						backgroundColor = "#00FF00";
						break;
					}
					case 2 :
					{
						backgroundColor = "#FFFF00";
						break;
					}
					case 3 :
					{
						backgroundColor = "#FF0000";
						break;
					}
					case 4 :
					{
						backgroundColor = "#B97A57";
						break;
					}
					case 5 :
					{
						backgroundColor = "#808080";
						break;
					}
					case 6 :
					{
						backgroundColor = "#0000FF";
						break;
					}
					case 7 :
					{
						backgroundColor = "#FF00FF";
				        break;
					}
					case 8 :
					{
						backgroundColor = "#FF00FF";
				        break;
					}
				}
		    	
		    	setAttribute("Separator", "fill", backgroundColor);
		    	setAttribute("Background", "fill", backgroundColor);
		    	setAttribute("Background", "stroke", backgroundColor);
		    	setAttribute("Background2", "fill", backgroundColor);
		    	setAttribute("Background2", "stroke", backgroundColor);
		    	
		    	// Text colour and state labels both sit behind this check, so a status without
		    	// banner content shows only the coloured backgrounds.
		    	if( deviceStatus.rotulosElectronicos != null )
				{
					// Foreground codes 1 to 7 pick a colour, with 7 and any unlisted code giving
					// white.
					switch( deviceStatus.rotulosElectronicos.foreground )
					{
						case 1 :
						{
							textColor = "#FF0000";
							break;
						}
						case 2 :
						{
							textColor = "#00FF00";
							break;
						}
						case 3 :
						{
							textColor = "#FFFF00";
							break;
						}
						case 4 :
						{
							textColor = "#0000FF";
							break;
						}
						case 5 :
						{
							textColor = "#FF00FF";
							break;
						}
						case 6 :
						{
							textColor = "#00FFFF";
							break;
						}
						case 7 :
						{
							textColor = "#FFFFFF";
							break;
						}
						default :
						{
							textColor = "#FFFFFF";
							break;
						}
					}

					// Under status 7 the text is painted in the background colour and so cannot be
					// seen.
					if( deviceStatus.status == 7 )
					{
						textColor = backgroundColor;
					}
				
			    	// A non-zero state shows the double-field panel; 1 adds lblObert, 2 adds
			    	// lblTancat, other values show no label.
			    	if( deviceStatus.rotulosElectronicos.state != 0 )
					{
			    		setAttribute("DoubleFieldBanner", "display", "inline");
						switch( deviceStatus.rotulosElectronicos.state )
						{
							case 1 :
							{
					    		setAttribute("lblObert", "display", "inline");
								break;
							}
							case 2 :
							{
					    		setAttribute("lblTancat", "display", "inline");
								break;
							}
						}
					}
				}
		  	}
		    catch( Exception exception )
		    {
		    }
		    
		    // Separate from the colour step so a failure there still lets text draw; an unset
		    // offset makes the unboxing throw and skips the text.
		    try
		    {
		    	DeviceGraphics deviceGraphics = device.getDeviceGraphics();
				int position = (Integer)deviceGraphics.getField("position");

		  		if( deviceStatus.rotulosElectronicos != null )
		  		{
						// Null text is replaced in the status by a single space so the length test
						// works and a blank shows.
						if( deviceStatus.rotulosElectronicos.text == null ) deviceStatus.rotulosElectronicos.text = " ";
						
						String elementId = "Font-16-Center";
						int fontlength = 8;
						String text = deviceStatus.rotulosElectronicos.text;
						if( text.length() > fontlength )
						{
							// Doubling with a three-space gap makes the window wrap smoothly: for
							// "0123456789AB" at offset 14 the joined string has 27 characters and
							// the window is " 0123456". Scrolling text always uses the centre
							// element.
							text = text + "   " + text;
							text = text.substring(position, position+fontlength);
							setText(elementId, text);
						}
						else
						{
							// Fitting text is aligned: 1 left, 3 right, any other value centre.
							switch( deviceStatus.rotulosElectronicos.horizontalAlignment )
							{
								case 1 :
								{
									// split("-")[1] of "Font-16-Center" yields "16", so this
									// builds "Font-16-Left".
									elementId = "Font-" + elementId.split("-")[1] + "-Left";
									break;
								}
								case 3 :
								{
									elementId = "Font-" + elementId.split("-")[1] + "-Right";
									break;
								}
								default :
								{
									elementId = "Font-" + elementId.split("-")[1] + "-Center";
									break;
								}
							}
							setText(elementId, text);
						}
						
						// Only the chosen element is coloured and shown; the other two stay hidden
						// from the first step.
						setAttribute(elementId, "fill", textColor);
						setAttribute(elementId, "display", "inline");
				}
		    }
	    	catch( Exception exception )
	    	{
	    	}
	    }
		catch( Exception exception )
		{
		}
	}
	
	/**
	 * Previews pending commands: after the same hiding as status(), the backgrounds turn green,
	 * and an operationMode of 2 or a reset of 1 shows only the Auto or Reboot marker and returns
	 * before text. Otherwise labels, text colour and, in operationMode 1, the text follow the
	 * command fields.
	 */
	public void commands()
	{
		try
		{
			setAttribute("Font-16-Center", "display", "none");
			setAttribute("Font-16-Left", "display", "none");
			setAttribute("Font-16-Right", "display", "none");
			setAttribute("Reboot", "display", "none");
			setAttribute("Auto", "display", "none");
			setAttribute("Background", "fill", "#FF00FF");
			setAttribute("Background2", "fill", "#FF00FF");
			setAttribute("Separator", "fill", "#FF00FF");
			
			setAttribute("DoubleFieldBanner", "display", "none");
			setAttribute("lblObert", "display", "none");
			setAttribute("lblTancat", "display", "none");
			
			BannerCommands deviceCommands = (BannerCommands)getDeviceCommands();
			BannerInformation deviceInformation = (BannerInformation)device.getDeviceInformation();

			String textColor = "#000000";
			
			// Here the double-field panel depends on the device information having a teltonika
			// entry, not on the commanded state, and it is set before the early returns so it
			// stays shown with Auto or Reboot.
			if( deviceInformation.rotulosElectronicos.teltonika != null ) setAttribute("DoubleFieldBanner", "display", "inline");
		
			try
			{
	            String backgroundColor = "#00FF00";
    			setAttribute("Background", "fill", backgroundColor);
	    		setAttribute("Background", "stroke", backgroundColor);
				setAttribute("Background2", "fill", backgroundColor);
    		    setAttribute("Background2", "stroke", backgroundColor);
				setAttribute("Separator", "fill", backgroundColor);
    		  	
				switch( deviceCommands.operationMode )
				{
					case 1 :
					{
						break;
					}
					case 2 :
					{
						setAttribute("Auto", "display", "inline");
						return;
					}
				}
				
				switch( deviceCommands.reset )
				{
					case 0 :
					{
						break;
					}
					case 1 :
					{
						setAttribute("Reboot", "display", "inline");
						return;
					}
				}		

				// Unlike status(), labels follow the commanded state with no non-zero check and
				// without changing the panel's visibility.
				switch( deviceCommands.state )
				{
					case 1 :
					{
			    		setAttribute("lblObert", "display", "inline");
						break;
					}
					case 2 :
					{
			    		setAttribute("lblTancat", "display", "inline");
						break;
					}
				}
		    	
		    	if( deviceCommands.rotulosElectronicos != null )
				{
					switch( deviceCommands.rotulosElectronicos.foreground )
					{
						case 1 :
						{
							textColor = "#FF0000";
							break;
						}
						case 2 :
						{
							textColor = "#00FF00";
							break;
						}
						case 3 :
						{
							textColor = "#FFFF00";
							break;
						}
						case 4 :
						{
							textColor = "#0000FF";
							break;
						}
						case 5 :
						{
							textColor = "#FF00FF";
							break;
						}
						case 6 :
						{
							textColor = "#00FFFF";
							break;
						}
						case 7 :
						{
							textColor = "#FFFFFF";
							break;
						}
						default :
						{
							textColor = "#FFFFFF";
							break;
						}
					}
				}
			}
			catch( Exception exception )
			{
			}
	
			try
			{
				if( deviceCommands.rotulosElectronicos != null )
				{
					if( deviceCommands.operationMode == 1 )
					{
						String elementId = "Font-16-Center";
						int fontlength = 8;
						String text = deviceCommands.rotulosElectronicos.text;
						// Previews do not scroll: long text is cut to eight characters in the
						// centre element, and a null text throws and is discarded, drawing
						// nothing.
						if( text.length() > fontlength )
						{
							setText(elementId, text.substring(0, fontlength));
						}
						else
						{
							switch( deviceCommands.rotulosElectronicos.horizontalAlignment )
							{
								case 1 :
								{
									elementId = "Font-" + elementId.split("-")[1] + "-Left";
									break;
								}
								case 3 :
								{
									elementId = "Font-" + elementId.split("-")[1] + "-Right";
									break;
								}
								default :
								{
									elementId = "Font-" + elementId.split("-")[1] + "-Center";
									break;
								}
							}
							setText(elementId, text);
						}
						
						setAttribute(elementId, "fill", textColor);
						setAttribute(elementId, "display", "inline");
					}
				}
			}
			catch( Exception exception )
			{
			}
		}
		catch( Exception exception )
		{
		}
	}
}
