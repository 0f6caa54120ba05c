/*
 * Draws a ventilation zone as three text fields and two direction arrows. status() shows the
 * measured state: the current level, the forced level, a letter for the mode, and the arrow that
 * matches the sign of the current level. commands() shows the commanded state from
 * getDeviceCommands() instead. It hides both level texts, lights an arrow only for a forced level,
 * and shows the forced level in text1 when it is above -999.
 */
import art.library.model.devices.Device;
import art.library.model.devices.tunnel.ventilationzone.VentilationZoneAlarms;
import art.library.model.devices.tunnel.ventilationzone.VentilationZoneCommands;
import art.library.model.devices.tunnel.ventilationzone.VentilationZoneStatus;

import com.kitfox.svg.SVGDiagram;

public class DeviceGraphicsRuntime_TelraLia extends DeviceGraphicsRuntime {
	

	
    public DeviceGraphicsRuntime_TelraLia(Device device, SVGDiagram diagram){
    	super(device, diagram);
    }
    
    //Status Event
    public void status(){         
    	try{
    		Device device = getDevice();
    		VentilationZoneStatus status = (VentilationZoneStatus)device.getDeviceStatus();   
    		VentilationZoneAlarms alarms = (VentilationZoneAlarms)device.getDeviceAlarms();   
    		String statusText="";

        	  	
    		try{
				setText("text1",String.valueOf(status.currentLevel));
    			setText("text2",String.valueOf(status.forcedLevel)); 
     				
    			// Any mode other than manual, auto or forced shows "?". If writing text1 or text2
    			// throws, text3 is not updated at all.
    			statusText="?";
    			
    			if (status.mode == VentilationZoneStatus.VENTILATION_ZONE_MODE_MANUAL){
    				statusText = "M";
    			}else{
    				if (status.mode == VentilationZoneStatus.VENTILATION_ZONE_MODE_AUTO){
        				statusText = "A";
        			}else{
        				if (status.mode == VentilationZoneStatus.VENTILATION_ZONE_MODE_FORCED){
            				statusText = "F";
            			}
        			}
    			}
    					 
    			setText("text3",statusText); 


	    		// Both arrows are dimmed first, so level zero lights neither.
	    		setAttribute("arrow_direct", "fill", "#607560");
	    		setAttribute("arrow_reverse", "fill", "#607560");
	    		if(status.currentLevel > 0){
	    			setAttribute(
		    				"arrow_direct",
		    				"fill",
		    		"#00FF00");
	    		}else{
	    			if(status.currentLevel < 0){
		    			setAttribute(
			    				"arrow_reverse",
			    				"fill",
			    		"#00FF00");
		    		}
	    		}
								
			}catch(Exception ex){
    			
    		}
    		         
    	}catch(Exception ex){
    	}
    }
    
    //Command Event
    public void commands(){       
    	// Unlike status(), this method catches nothing, so a failed cast or lookup reaches the
    	// caller.
    	setAttribute("text1",
				"display",
		"none");
    	// This method hides text2 and never shows it again, and it shows text1 only in forced
    	// mode.
    	setAttribute("text2",
				"display",
		"none");
    	

    	setAttribute(
				"arrow_direct",
				"fill",
		"#00FF00");
    	

        VentilationZoneCommands telraLiaCommands = (VentilationZoneCommands)getDeviceCommands();
		
		
		// An arrow is bright green only in forced mode in its own direction; otherwise dim
		// green. A level of -999 or below lights neither.
		setAttribute(
				"arrow_direct",
				"fill",
				(telraLiaCommands.mode == VentilationZoneStatus.VENTILATION_ZONE_MODE_FORCED && telraLiaCommands.forcedLevel > 0)? "#00FF00":"#607560");
   			
   		
   		setAttribute(
				"arrow_reverse",
				"fill",
   				(telraLiaCommands.mode == VentilationZoneStatus.VENTILATION_ZONE_MODE_FORCED && telraLiaCommands.forcedLevel < 0 && telraLiaCommands.forcedLevel > -999)? "#00FF00":"#607560");

   		String mode = "";
   			
   		// Modes other than auto, manual and forced leave the mode text empty.
   		switch (telraLiaCommands.mode){
   			case VentilationZoneStatus.VENTILATION_ZONE_MODE_AUTO:
   				mode =  "A";
   				break;
   			case VentilationZoneStatus.VENTILATION_ZONE_MODE_MANUAL:
   				mode =  "M";
   				break;
   			case VentilationZoneStatus.VENTILATION_ZONE_MODE_FORCED:
   				mode =  "F";
   		 		// For example, a forced level of -3 gives a bright reverse arrow, "-3" shown in
   		 		// text1 and "F" in text3. A forced level of -999 writes "-999" into text1 but
   		 		// leaves it hidden.
   		 		setText("text1",String.valueOf(telraLiaCommands.forcedLevel));
   		 		
   		 		
   		 		if(telraLiaCommands.forcedLevel > -999)
   		 		{
	    			setAttribute(
		    				"text1",
		    				"display",
		    		"inline");
	    		}
   		 		
   				break;
   		}
   			
   		
   		setText("text3",mode);
    }
}
