package Pvv;

import art.library.model.devices.Device;
import art.library.model.devices.DeviceGraphicsRuntime;
import art.library.model.devices.vms.pvv.PvvAlarms;
import art.library.model.devices.vms.pvv.PvvCommands;
import art.library.model.devices.vms.pvv.PvvConfiguration;
import art.library.model.devices.vms.pvv.PvvStatus;
import art.library.model.devices.vms.pvv.commands.PvvCommandsMessage;

import com.kitfox.svg.SVGDiagram;
import com.kitfox.svg.SVGElement;

/**
 * Detailed PVV sign view: status() shows live speed, blinking, alarm level, lock and brightness
 * mode; commands() shows pending commands.
 */
public class PvvStatusAspect extends DeviceGraphicsRuntime {
	
	public PvvStatusAspect(Device device, SVGDiagram diagram) {	
		super(device, diagram);		
	}
	
 	private boolean flashOn = false;
	
	@Override
	public void timer() {
		flashOn = !flashOn;
		status();
	}
 
 	@Override
	public void status() {
 		try {  			
 			Device device = getDevice();	
 			PvvStatus status = (PvvStatus) device.getDeviceStatus();
 			PvvAlarms alarms = (PvvAlarms) device.getDeviceAlarms();
 			// The cast goes through Object because the declared configuration type is not directly
 			// castable to PvvConfiguration.
 			PvvConfiguration configuration = (PvvConfiguration) device.getDeviceConfiguration();	
  			
 			SVGElement circle = getElement("circle");
 			SVGElement text1 = getElement("text_1");
 			SVGElement text2 = getElement("text_2");
 			SVGElement flashes = getElement("flashes");
 			
 			SVGElement elements = getElement("elements");
 			// Starts from everything hidden and the icons shown; later steps narrow this, so
 			// reordering changes the result.
 			setAttribute(elements,"display", "none", 999);
 			setAttribute("lock-on", "display", "inline", 999);
 			setAttribute("Manual", "display", "inline", 999);
 			setAttribute("Auto", "display", "inline", 999);
 			setAttribute("light-on", "display", "inline", 999);
 			setAttribute("icon-test-on", "display", "none", 999);
 			
 			//Iterate through each alarm level from 0 to 5
 			//Set the "display" attribute to "inline" for the alarm element corresponding to the current alarm level
 			//Hide other alarm elements by setting "display" to "none"
 			//This code ensures that only the alarm element matching the current alarm level is visible
 			for (int i = 0; i <= 5 ; i++) {
 				// Only the alarm-N element matching the severity is shown; a severity outside 0 to
 				// 5 leaves all six hidden.
 				setAttribute("alarm-" + i, "display", alarms.getServerityAlarm() == i ? "inline" : "none", 999);
 			}
 			
 			switch(status.state) {
 			case 2: // Test
 				// Test deliberately falls through into the Active and Simulation branch, adding
 				// the test icon to the normal speed display.
 				setAttribute("icon-test-on", "display", "inline", 999);
 			case 1: // Active
 			case 3: // Simulation
 				// text1 is used for speeds 10 to 19 and above 99, text2 for the rest; e.g. 15 and
 				// 120 go to text1, 50 to text2.
 				SVGElement currentText = (status.speed > 9 && status.speed < 20) || status.speed > 99 ? text1 : text2;
 				setText(currentText, String.valueOf(status.speed));
 				  				
 				//Set the visibility of the current text element based on the status
 				//If status.visibilitySpeed is true, the element is shown or hidden based on whether the speed is blinking or not
 				//If the speed is blinking, the visibility is toggled based on the value of "flashOn"
 				//If status.visibilitySpeed is false, the element is left unchanged
 				if(status.visibilitySpeed) {
 					// Blinking speed follows flashOn, so it alternates each timer tick;
 					// non-blinking speed is simply shown.
 					setAttribute(currentText, "display",
 							status.blinkingSpeed == true ? (flashOn ? "inline" : "none") : "inline", 999);     
 				} 
 				
 				//Similar logic applies to the visibility of the 'flashes' element
 				if(status.visibilityFlashes) {
 					setAttribute(flashes, "display",
 							status.blinkingFlashes == true ? (flashOn ? "inline" : "none") : "inline", 999);
 				} 
 				
 				if(status.visibilityCircle) {
 					setAttribute(circle, "display",
 							status.blinkingCircle == true ? (flashOn ? "inline" : "none") : "inline", 999);
 				}    				
 				// Any other state leaves speed, flashes and circle hidden from the initial step.
 				break;
 			} // end switch status
 			
  			//If the device is not locked, the "lock-on" element is hidden
 			if(status.isLocked() == false) {
 				setAttribute("lock-on", "display", "none", 999);
 			}
 			
 			//Without configuration or with brightness mode 0, all brightness icons are hidden
 			if(configuration == null || configuration.brightnessMode == 0) {
 				// These three calls use the overload without the 999 argument, unlike the rest of
 				// the method.
 				setAttribute("light-on", "display", "none");
 				setAttribute("Auto", "display", "none");
 				setAttribute("Manual", "display", "none");
 			} else {
 				//Brightness mode 1 hides the "Manual" element, any other mode hides the "Auto" element
 				setAttribute((configuration.brightnessMode == 1) ? "Manual" :"Auto", "display", "none", 999);
 			}	
 			
 		} catch (Exception e) { e.printStackTrace(); }
  	} // end status()
	
	@Override		
	public void commands() {
 		// Mirrors the commands view of PvvCommandsAspect, with an added "sync" element for
 		// synchronisation.
 		PvvCommands deviceCommands = (PvvCommands) getDeviceCommands();
 		
 		getElement("background");
 		SVGElement circle = getElement("circle");
 		SVGElement text1 = getElement("text_1");
 		SVGElement text2 = getElement("text_2");
 		SVGElement flashes = getElement("flashes");
 		
 		SVGElement lock = getElement("lock");
 		SVGElement unlock = getElement("unlock");
 		
 		SVGElement restart = getElement("restart");
 		SVGElement sync = getElement("sync");
 		
 		SVGElement elements = getElement("elements");
 		setAttribute(elements,"display", "none", 999);
 		
 		//Setting the "display" attribute to "inline" for these elements
 		//This makes them visible
 		setAttribute(restart,"display", "inline", 999);
 		setAttribute(unlock,"display", "inline", 999);
 		setAttribute(sync,"display", "inline", 999);
 		setAttribute(lock,"display", "inline", 999);
 		setAttribute("lock-off", "display", "none", 999);
 		
 		boolean overrideFlash = false;
		boolean overrideSpeed = false;
		boolean overrideCircle = false;
		SVGElement selectedText = null;	
 		
 		if (deviceCommands.message != null) {
 			PvvCommandsMessage message = deviceCommands.message;
 			
 			selectedText = (message.speed > 9 && message.speed < 20) || message.speed > 99 ? text1 : text2;
 		
 			setText(text1,  String.valueOf(message.speed));
 			setText(text2,  String.valueOf(message.speed));
 			
 		    setAttribute(circle,"display", "inline", 999);
 			setAttribute(selectedText, "display", "inline", 999);
 			
 			if (message.blinkings != null) {
 				if (message.blinkings.blinkingCircle == 1) {
 					// The override keeps a blinking part hidden during its off phase so the
 					// visibility block does not reshow it.
 					overrideCircle = !flashOn;
 					setAttribute(circle, "display", flashOn ? "inline" : "none", 999);
 				}
 				
 				if (message.blinkings.blinkingFlashes == 1) {
 					overrideFlash = !flashOn;
 					setAttribute(flashes, "display", flashOn ? "inline" : "none", 999);
 				}	
 				
 				if (message.blinkings.blinkingSpeed == 1) {
 					overrideSpeed = !flashOn;
 					setAttribute(selectedText, "display", flashOn ? "inline" : "none", 999);
 				}
 			}
 			
 			if (message.visibilities != null) {
 				// A false visibility flag hides the part even if blinking just showed it.
 				if(!overrideCircle) {setAttribute(circle, "display", "inline", 999);}
 				if(!overrideFlash) {setAttribute(flashes, "display", "inline", 999);}
 				if(!overrideSpeed) {setAttribute(selectedText, "display",  "inline", 999);}
 				if(message.visibilities.visibilityCircle != true) {
 					setAttribute(circle, "display", "none", 999);
 				} if (message.visibilities.visibilityFlashes != true) {
 					setAttribute(flashes, "display",  "none", 999);
 				} if (message.visibilities.visibilitySpeed != true) {
 					setAttribute(selectedText, "display",  "none", 999);
 				}	
 			}	
 		}
 		
 		//This condition block checks if the device's reset command value is 1 
 	    //If it is not 1, it hides the "restart" element
 		if (deviceCommands.reset != 1) {setAttribute(restart, "display", "none", 999);}
 		//This condition checks if the device's liberate command value is 1 
 		//If it is not 1, it hides the "unlock" element
 		if (deviceCommands.liberate != 1) {
 			setAttribute(unlock, "display", "none", 999);
 			setAttribute("lock-off", "display", "inline", 999);
 		}
 		
 		//While synchronization is active, hide the circle and speed; otherwise hide the "sync" element
 		if (deviceCommands.message != null && deviceCommands.message.synchroActivation == 1) {
 		 	setAttribute(circle,"display", "none", 999);
 		    // With no message selectedText is null, but this branch needs a message, so it is set
 		    // here.
 		    setAttribute(selectedText, "display", "none", 999);
 		} else {
 		    setAttribute(sync, "display", "none", 999);
 		}
 		//This condition checks if the device's priority command value is not 256
 		//If it is not 256, it hides the "lock" element
 		if (deviceCommands.priority != 256) {
 			// The lock icon stays visible only when priority is exactly 256.
 			setAttribute(lock,"display", "none", 999);
 		}
 	}
}
