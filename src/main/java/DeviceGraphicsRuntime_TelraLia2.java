/*
 * Redraws a ventilation zone symbol made of a number, a level text, a border, an alarm outline and
 * one of two direction icons. status() writes a default look with both icons hidden and recolours
 * it by status code. It then scales the alarm outline by alarm severity, and last it shows the
 * icon for the sign of the current level. Each of these three steps catches its own exceptions, so
 * one failing does not stop the next, while a failed cast of the device objects ends the redraw.
 */
import art.library.model.devices.Device;
import art.library.model.devices.tunnel.ventilationzone.VentilationZoneAlarms;
import art.library.model.devices.tunnel.ventilationzone.VentilationZoneInformation;
import art.library.model.devices.tunnel.ventilationzone.VentilationZoneStatus;

import com.kitfox.svg.SVGDiagram;
import com.kitfox.svg.SVGElement;

public class DeviceGraphicsRuntime_TelraLia2 extends DeviceGraphicsRuntime {
	
    public DeviceGraphicsRuntime_TelraLia2(Device device, SVGDiagram diagram){
    	super(device, diagram);
    }
    
    //Status Event
    public void status(){         
    	try{
    		Device device = getDevice();
    		
    	
    		
    		VentilationZoneStatus status = (VentilationZoneStatus)device.getDeviceStatus();
    		VentilationZoneInformation information = (VentilationZoneInformation)device.getDeviceInformation();
    		VentilationZoneAlarms alarms = (VentilationZoneAlarms)device.getDeviceAlarms(); 

    		SVGElement background = getElement("Background");
    		SVGElement border = getElement("Border");
    		SVGElement alarm = getElement("Alarm");
    		getElement("Text number");
    		getElement("Text Level");

    		SVGElement iconPositive = getElement("IconPositive");
    		SVGElement iconNegative = getElement("IconNegative");
    			  
    		// Pads the zone number to five digits, so 42 becomes "00042".
    		setText("Text number", String.format("%05d", information.number));
    		
    		// Both widths are minimums, so the level prints without padding either way: -3 gives
    		// "-3", -12 gives "-12" and 7 gives "7".
    		if(status.currentLevel < 0)
    		{
    			setText("Text Level", String.format("%02d", status.currentLevel));
    		}else{
    			setText("Text Level", String.format("%01d", status.currentLevel));
    		}
    		
    	    setAttribute(
    				background,
    				"fill",
    			"#00FF00");  
 
    		setAttribute(
					border,
					"stroke",
			"#800080");

    		setAttribute(
					alarm,
					"display",
			"none");
    		
    		setAttribute(
					iconPositive,
					"fill",
			"#800080", 999);
    		
    		setAttribute(
					iconNegative,
					"fill",
			"#800080", 999);
    		
    		setAttribute(
					iconNegative,
					"display",
			"none", 999);
    		
    		setAttribute(
					iconPositive,
					"display",
			"none", 999);
    		

    		try{  
    			// Codes 0x01 and 0x03, and any code not listed, keep the default green background
    			// and purple border.
    			switch (status.status){
    				case 0x01:
    				case 0x03:
    					break;
    				case 0x04:
	    			case 0x07:
	    			case 0x08:
	    				
	    				setAttribute(
								background,
								"fill",
						"#FF00FF");  
    					
	    				// Returning here skips the alarm and icon steps, so for these codes both
	    				// icons and the alarm outline stay hidden.
	    				return;

	    			case 0x05:
	    				
	    				setAttribute(
								background,
								"fill",
						"#0000FF");  
						
						setAttribute(
								iconNegative,
								"fill",
						"#000080");  
						
						setAttribute(
								iconPositive,
								"fill",
						"#000080");  

						setAttribute(	
	    						border,
	    						"stroke",
	    				"#000080");
	    				break;
	    				
	    			case 0x06:
	    				
	    				setAttribute(
	    						background,
	    						"fill",
	    				"#B97A57");  
	    				
	    				setAttribute(
    							iconNegative,
    							"fill",
    					"#5A3B2A");
	    				
	    				setAttribute(
    							iconPositive,
    							"fill",
    					"#5A3B2A");
	    				
	    				setAttribute(	
	    						border,
	    						"stroke",
	    				"#5A3B2A");
	    				break;
	    			default:
	    				break;
    			}
    		}catch(Exception ex){
    			
    		}
    		
    		try{
    			// For example, severity 2 gives 4/32 = 0.125 opacity and a border width of 0.75 +
    			// 0.3 × 0.125 = 0.7875.
    			double strokeopacity = (Math.pow(2, alarms.getServerityAlarm())/32f);
    			
    			if(alarms.getServerityAlarm() > 0){
    				setAttribute(
    						alarm,
    						"stroke",
    				"#FF0000");

    				setAttribute(
    						alarm,
    						"stroke-opacity",
    				strokeopacity);

    				setAttribute(
    						alarm,
    						"display",
    				"inline");

    				setAttribute(
    						border,
    						"stroke-width",
    				.75 + .3*strokeopacity);
    			}else{
    				// With no alarm, the border is set gray at width 6.5 after the switch has run,
    				// so this also overrides the navy or brown stroke chosen for codes 0x05 and
    				// 0x06.
    				setAttribute(
    						border,
    						"stroke",
    				"#808080");
    				
					setAttribute(
    						border,
    						"display",
    				"inline");

    				setAttribute(
    						border,
    						"stroke-width",
    				6.5);

    				setAttribute(
    						border,
    						"stroke-opacity",
    				 1.0);
				}
    		}catch(Exception ex){
    			
    		}
    		
    		try{
	    		// A level of zero counts as non-positive and shows the negative icon.
	    		if(status.currentLevel > 0){
	    			
	    			setAttribute(
	    					iconNegative,
	    					"display",
    				"none", 999);
	    			
	    			setAttribute(
							iconPositive,
							"display",
					"inline", 999);
	    		}else{
	    			setAttribute(
							iconPositive,
							"display",
					"none", 999);
	    			
	    			setAttribute(
	    					iconNegative,
	    					"display",
    				"inline", 999);
	    		}
    		}catch(Exception ex){
    			
    		}
    	}catch(Exception ex){

    	}
    }    
}
