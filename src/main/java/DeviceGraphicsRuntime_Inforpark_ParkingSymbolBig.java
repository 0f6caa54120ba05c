/*
 * Renders a large banner sign on an SVG diagram by showing, hiding and colouring named elements:
 * status() draws the live device status and commands() previews the pending banner commands.
 * timer() and status() share a scroll offset kept in the device graphics field "position": timer()
 * advances it on each tick and status() uses it to cut an eight-character window from long text.
 * status() reads the offset without creating it, so timer() must run first. Drawing steps sit in
 * catch blocks that discard exceptions, so a missing value leaves that part hidden.
 */
import art.library.model.devices.Device;
import art.library.model.devices.DeviceGraphics;
import art.library.model.devices.vms.banner.BannerCommands;
import art.library.model.devices.vms.banner.BannerStatus;

import com.kitfox.svg.SVGDiagram;

public class DeviceGraphicsRuntime_Inforpark_ParkingSymbolBig extends DeviceGraphicsRuntime
{
	public DeviceGraphicsRuntime_Inforpark_ParkingSymbolBig(Device device, SVGDiagram diagram)
	{
		super(device, diagram);
	}
	
	/**
	 * Moves the offset on by one while the status text is longer than eight characters, and wraps
	 * it to 0 once it reaches text length plus 3, matching the three-space gap status() inserts. A
	 * 10-character text cycles through offsets 0 to 12. Short text, or any exception from a
	 * missing status or text, ends in the reset to 0 below.
	 */
	public void timer()
	{
		Device device = getDevice();
		DeviceGraphics deviceGraphics = device.getDeviceGraphics();
		
		try
		{
			// Seeds the offset on first use so the unboxing cast below never meets null.
			if( deviceGraphics.getField("position") == null ) deviceGraphics.setField("position", new Integer(0));
			int position = (Integer)deviceGraphics.getField("position");
			
			BannerStatus deviceStatus = (BannerStatus)device.getDeviceStatus();
			String text = deviceStatus.rotulosElectronicos.text;
			int fontlength = 8;
			if( text.length() > fontlength )
			{
				position++;
				deviceGraphics.setField("position", position);
				// The stored offset never exceeds text length plus 2, which keeps status()'s
				// eight-character window inside the doubled text.
				if( position >= text.length() + 3 ) deviceGraphics.setField("position", 0);
				return;
			}
		}
		catch( Exception exception ) { }
		
		deviceGraphics.setField("position", 0);
	}
	
	/**
	 * Hides every text element, marker and label first, because only the element chosen later is
	 * shown again; then the status code colours the backgrounds, the state picks a label, the
	 * foreground code picks the text colour and the text is written.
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
			setAttribute("DoubleFieldBanner", "display", "none");
			setAttribute("lblTancat", "display", "none");
			setAttribute("lblObert", "display", "none");
			setAttribute("Background", "fill", "#FF00FF");
			
			Device device = getDevice();
			BannerStatus deviceStatus = (BannerStatus)device.getDeviceStatus();
			String backgroundColor = "#FF00FF";
			String textColor = "#800080";

		    try
		  	{
				// Codes 1 to 8 each choose a fill; any other code keeps magenta, which is also
				// what remains if the status cannot be read.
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
		    	
		    	setAttribute("Background", "fill", backgroundColor);
		    	setAttribute("Background", "stroke", backgroundColor);
		    	setAttribute("Background2", "fill", backgroundColor);
		    	setAttribute("Background2", "stroke", backgroundColor);
		    	setAttribute("Separator", "fill", backgroundColor);
		    	
		    	// A non-zero state shows the double-field panel; 1 adds lblObert, 2 adds
		    	// lblTancat, and other values show the panel with no label.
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
		    	
		    	if( deviceStatus.rotulosElectronicos != null )
				{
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

					// Under status 7 the text takes the background colour and so blends into it.
					if( deviceStatus.status == 7 )
					{
						textColor = backgroundColor;
					}
				}
		  	}
		    catch( Exception exception )
		    {
		    }
		    
		    // Kept apart from the colour step so a failure there still lets the text draw; if no
		    // offset is stored yet, unboxing null throws and the text step is skipped.
		    try
		    {
		    	DeviceGraphics deviceGraphics = device.getDeviceGraphics();
				int position = (Integer)deviceGraphics.getField("position");

		  		if( deviceStatus.rotulosElectronicos != null )
		  		{
						// A null text becomes a single space, written back to the status, so the
						// length test works and a blank is shown.
						if( deviceStatus.rotulosElectronicos.text == null ) deviceStatus.rotulosElectronicos.text = " ";
						
						String elementId = "Font-16-Center";
						int fontlength = 8;
						String text = deviceStatus.rotulosElectronicos.text;
						if( text.length() > fontlength )
						{
							// Long text is doubled with a three-space gap and read through an
							// eight-character window, always in the centre element. For
							// "ABCDEFGHIJ" at offset 9 the window is "J   ABCD".
							text = text + "   " + text;
							text = text.substring(position, position+fontlength);
							setText(elementId, text);
						}
						else
						{
							// Text that fits is aligned: 1 left, 3 right, anything else centre.
							switch( deviceStatus.rotulosElectronicos.horizontalAlignment )
							{
								case 1 :
								{
									// split("-")[1] of "Font-16-Center" is "16", giving
									// "Font-16-Left".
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
	    	catch( Exception exception )
	    	{
	    	}
	    }
		catch( Exception exception )
		{
		}
	}
	
	/**
	 * Previews the pending commands on a green background; an operationMode of 2 shows only the
	 * Auto marker and a reset of 1 only the Reboot marker. Otherwise labels and text colour follow
	 * the command fields as in status(), and text is drawn only in operationMode 1.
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
			setAttribute("DoubleFieldBanner", "display", "none");
			setAttribute("lblTancat", "display", "none");
			setAttribute("lblObert", "display", "none");
			setAttribute("Background", "fill", "#0000e0");
			setAttribute("Background", "stroke", "#0000e0");
			BannerCommands deviceCommands = (BannerCommands)getDeviceCommands();

			String textColor = "#000000";
			
			try
			{
                String backgroundColor = "#00FF00";
				setAttribute("Background", "fill", backgroundColor);
	    		setAttribute("Background", "stroke", backgroundColor);
				setAttribute("Background2", "fill", backgroundColor);
    		    setAttribute("Background2", "stroke", backgroundColor);
				setAttribute("Separator", "fill", backgroundColor);
    		  	
				// These returns leave the whole method, so the text block below never runs.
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

				if( deviceCommands.state != 0 )
				{
		    		setAttribute("DoubleFieldBanner", "display", "inline");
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
						// Previews do not scroll: long text is cut to its first eight characters
						// in the centre element, and a null text throws and is discarded, drawing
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
