package Pvv;

import art.library.model.devices.Device;
import art.library.model.devices.DeviceCommands;
import art.library.model.devices.DeviceGraphicsRuntime;
import art.library.model.devices.vms.pvv.PvvCommands;
import art.library.model.devices.vms.pvv.commands.PvvCommandsMessage;

import com.kitfox.svg.SVGDiagram;
import com.kitfox.svg.SVGElement;

/**
 * Renders a PVV sign's pending commands onto its SVG diagram, repainting from scratch on every
 * call so each call fully decides what is shown.
 */
public class PvvCommandsAspect extends DeviceGraphicsRuntime {

	public PvvCommandsAspect(Device device, SVGDiagram diagram) {
		super(device, diagram);

	}
	
	public PvvCommandsAspect(Device device, DeviceCommands deviceCommands, SVGDiagram diagram) {
		super(device, deviceCommands, diagram);
	}

	private boolean flashOn = false;
	
	@Override
	public void timer() {
		// Each timer tick flips the blink phase and repaints, so blinking parts alternate between
		// shown and hidden on successive ticks.
		flashOn = !flashOn;
		commands();
	}
	
	@Override
	public void commands() {
		PvvCommands deviceCommands = (PvvCommands) getDeviceCommands();
		
		SVGElement circle = getElement("circle");
		SVGElement text1 = getElement("text_1");
		SVGElement text2 = getElement("text_2");
		SVGElement flashes = getElement("flashes");
				
		SVGElement lock = getElement("lock");
		SVGElement unlock = getElement("unlock");
		SVGElement restart = getElement("restart");
		
		SVGElement elements = getElement("elements");	
		// Hides the whole group first; every later step only turns parts back on or off, so the
		// end state depends on the order below.
		setAttribute(elements,"display", "none", 999);
		
		setAttribute(restart,"display", "inline", 999);
		setAttribute(unlock,"display", "inline", 999);
		setAttribute(lock,"display", "inline", 999);
		setAttribute("lock-off", "display", "none", 999);
		
		// These flags record that a blinking part is in its hidden phase, so the visibility block
		// below does not switch it back on during that tick.
		boolean overrideFlash = false;
		boolean overrideSpeed = false;
		boolean overrideCircle = false;
		SVGElement selectedText = null;	
		
		if (deviceCommands.message != null) {
			PvvCommandsMessage message = deviceCommands.message;
			
			//Check which text element to display based on speed value
			selectedText = (message.speed > 9 && message.speed < 20) || message.speed > 99 ? text1 : text2;
		
			// Update text elements with the speed value
			setText(text1, String.valueOf(message.speed));
			// Both texts get the value so that whichever one is selected shows the current speed.
			setText(text2, String.valueOf(message.speed));
		
			//Set visibility to inline (block) for circle and selected text
			setAttribute(circle, "display", "inline", 999);
			setAttribute(selectedText, "display", "inline", 999);	
			
			// Handling speed, circle and flash blinking
			if (message.blinkings != null) {
				if (message.blinkings.blinkingCircle == 1) {
					// With blinking set, the part is hidden on ticks where flashOn is false, and
					// the override keeps it hidden.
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
				
			// Handling speed, circle and flash visibilities
			if (message.visibilities != null) {
	            // Visible parts are shown unless blinking hid them this tick; a false visibility
	            // flag below then hides them regardless of blinking.
	            if(!overrideCircle) {
	            	setAttribute(circle, "display", "inline", 999);
		        }
     	        if(!overrideFlash) {
     	        	setAttribute(flashes, "display", "inline", 999);
		        }
     	        if(!overrideSpeed) {
     	        	setAttribute(selectedText, "display",  "inline", 999);
		        }
				
				if (!message.visibilities.visibilityCircle) {
					setAttribute(circle, "display", "none", 999);
				}			
				
				if (!message.visibilities.visibilityFlashes) {
					setAttribute(flashes, "display",  "none", 999);
				}		
				
				if (!message.visibilities.visibilitySpeed) {
					setAttribute(selectedText, "display",  "none", 999);
				}	
			}
		}
		
		//Hide the "restart" element if no reset is requested
		if (deviceCommands.reset != 1) {
			setAttribute(restart, "display", "none", 999);
		}
		
		//Hide the "unlock" element and show "lock-off" if liberate is not set
		if (deviceCommands.liberate != 1) {
			setAttribute(unlock, "display", "none", 999);
			setAttribute("lock-off", "display", "inline", 999);
		}
		
		//Hide speed, circle and flash elements when there is no message
		if (deviceCommands.message == null) {
			// With no message selectedText is still null here.
			setAttribute(selectedText,"display", "none", 999);
			setAttribute(flashes,"display", "none", 999);				
			setAttribute(circle,"display", "none", 999);
		}
		
		//Hide the "lock" element if the priority is not 256
		if (deviceCommands.priority != 256) {
			// The lock icon stays visible only when priority is exactly 256.
			setAttribute(lock,"display", "none", 999);
		}
		
	}

}
