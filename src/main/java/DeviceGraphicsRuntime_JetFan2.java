/*
 * Redraws a jet fan symbol in an SVG diagram from the device's status, information and alarm
 * objects. status() first writes a default look: green background, purple border and icon, alarm
 * hidden, and every part shown. A switch on the status code then recolours the parts, and for
 * codes 0x01 and 0x03 the fan state picks the colours. A second block scales the red alarm outline
 * and the border width by alarm severity. The switch and the alarm block each swallow their own
 * exceptions, so a failure in the switch still lets the alarm block run, while a failed cast of
 * the device objects ends the redraw.
 */
import art.library.model.devices.Device;
import art.library.model.devices.tunnel.jetfan.JetFanAlarms;
import art.library.model.devices.tunnel.jetfan.JetFanInformation;
import art.library.model.devices.tunnel.jetfan.JetFanStatus;

import com.kitfox.svg.SVGDiagram;
import com.kitfox.svg.SVGElement;

/**
 * Gives a jet fan its look only through the inherited element lookup and the attribute and text
 * setters, with no fields of its own.
 */
public class DeviceGraphicsRuntime_JetFan2 extends DeviceGraphicsRuntime {

	public DeviceGraphicsRuntime_JetFan2(Device device, SVGDiagram diagram) {
		super(device, diagram);
	}

	public void status() {
		try{
    		Device device = getDevice();
    		JetFanStatus status = (JetFanStatus)device.getDeviceStatus();
    		JetFanInformation information = (JetFanInformation)device.getDeviceInformation();
    		JetFanAlarms alarms = (JetFanAlarms)device.getDeviceAlarms();   		

    		SVGElement background = getElement("Background");
    		SVGElement border = getElement("Border");
    		SVGElement alarm = getElement("Alarm");
    		SVGElement icon = getElement("Icon");
    		getElement("Text Number");
    	    			  
    		setText("Text number", ""+information.number);	
    		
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

    		// An off fan with no alarm hides these below, so each redraw shows them first.
    		setAttribute(background, "display", "inline");
    		setAttribute(border, "display", "inline");
    		setAttribute(icon, "display", "inline");
    		
    		setAttribute(
					icon,
					"fill",
			"#800080", 999);
    		

    		// Status codes not listed in this switch keep the default look set above.
    		try{  
    			switch (status.status){
    				case 0x01:
    				case 0x03:

    					setAttribute(
    							background,
    							"fill",
    					"#00FF00"); 
    					
    					setAttribute(
    							icon,
    							"fill",
    					"#008000");
     		
    		    		setAttribute(
    							border,
    							"stroke",
    					"#008000");   	   					
    					
    					// Direct and reverse running keep the green colours just set, while the
    					// starting-timing states turn the symbol yellow with a brown outline.
    					if (status.state == JetFanStatus.JETFAN_STATE_DIRECT  || status.state == JetFanStatus.JETFAN_STATE_REVERSE){
    						setAttribute(
	    							background,
	    							"fill",
	    						"#00FF00"); 
	    					
	    					setAttribute(
	    							icon,
	    							"fill",
	    						"#008000");
	     		
	    		    		setAttribute(
	    							border,
	    							"stroke",
	    						"#008000");  
    					} else if (status.state == JetFanStatus.JETFAN_STATE_DIRECT_STARTING_TIMING ||
    								status.state == JetFanStatus.JETFAN_STATE_REVERSE_STARTING_TIMING){
    						setAttribute(
	    							background,
	    							"fill",
	    						"#ffff00"); 
	    					
	    					setAttribute(
	    							icon,
	    							"fill",
	    						"#5A3B2A");
	     		
	    		    		setAttribute(
	    							border,
	    							"stroke",
	    						"#5A3B2A");  
    					}else if(status.state == JetFanStatus.JETFAN_STATE_OFF)
    					{
    						// An off fan stays visible in gray only while an alarm of any severity
    						// is active; with none, the whole symbol and its number text are
    						// hidden.
    						boolean chyba = false;
    						
    						if (alarms.getServerityAlarm() > 0){
        						chyba = true;	
        					}
    						
    						if (!chyba){
    							setAttribute(
    			    					background,
    			    					"display",
    		    				"none"); 
    							
    							setAttribute(
        								border,
        								"display",
        						"none");

        						setAttribute(
    									alarm,
    									"display",
    							"none");
        						
        						setAttribute(
    									icon,
    									"display",
    							"none");
        						
        						setText("Text number", "");        						
    		        		}else{
    		        			setAttribute(
    	    							background,
    	    							"fill",
    	    					"#808080");
    	    		    		
    	    		    		setAttribute(
	    	    						icon,
	    	    						"fill",
	    	    					"#404040");
	    		     		
	    	    		    	setAttribute(
	    	    					border,
	    	    					"stroke",
	    	    				"#404040");  
    		        			
    		        		}    						
    					}
    			
	    				break;
	    						
	    			case 0x04:
	    			case 0x07:
	    			case 0x08:
	    				
	    				setAttribute(
								background,
								"fill",
						"#FF00FF");  
    					
    					setAttribute(
    							icon,
    							"fill",
    					"#800080");  

	    				setAttribute(	
								border,
								"stroke",
						"#800080");

	    				// Returning here skips the alarm block, so for codes 0x04, 0x07 and 0x08
	    				// the alarm outline stays hidden as set at the start, whatever the
	    				// severity.
	    				return;

	    			case 0x05:
	    				
	    				setAttribute(
								background,
								"fill",
						"#0000FF");  
						
						setAttribute(
								icon,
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
    							icon,
    							"fill",
    					"#5A3B2A");
	    				
	    				setAttribute(	
	    						border,
	    						"stroke",
	    				"#5A3B2A");
	    				break;
    			}
    		}catch(Exception ex){
    			
    		}
    		
    		try{
    			// Opacity doubles with each severity step: severity 3 gives 8/32 = 0.25 and
    			// severity 5 gives 1.0. The border width below becomes 0.75 + 0.3 × opacity, which
    			// is 0.825 at severity 3.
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
    				
    				// An off fan without an alarm skips this, so the border hidden in the switch
    				// stays hidden; in any other state the border is shown again at full opacity.
    				if (status.state != JetFanStatus.JETFAN_STATE_OFF){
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

        				setAttribute(
        						border,
        						"stroke-width",
        				 .75);
    				}
    			}
    		}catch(Exception ex){
    			
    		}
    		
    	}catch(Exception ex){
    	}
	}
}
