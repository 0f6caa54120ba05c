/*
 * Draws an Asf sign's SVG preview in two ways: status() uses the device's status, alarms and
 * configuration, and commands() uses the pending AsfCommands. Both turn a state code into one of
 * four arrow or cross elements. Both also show their icons first and then hide the ones the data
 * rules out. timer() flips the shared flashOn flag and redraws the status view, which makes states
 * 5 and 6 blink; commands() reads flashOn as the last timer() call left it.
 */
package Asf;

import art.library.model.devices.Device;
import art.library.model.devices.DeviceGraphicsRuntime;
import art.library.model.devices.vms.asf.AsfAlarms;
import art.library.model.devices.vms.asf.AsfCommands;
import art.library.model.devices.vms.asf.AsfConfiguration;
import art.library.model.devices.vms.asf.AsfStatus;

import com.kitfox.svg.SVGDiagram;
import com.kitfox.svg.SVGElement;

public class DeviceGraphicsRuntime_Asf_action_aspect extends DeviceGraphicsRuntime {
	
	public DeviceGraphicsRuntime_Asf_action_aspect (Device device, SVGDiagram diagram) {
		super(device, diagram);
	}

	/**
	 * Starts false, so the first timer() tick makes a blinking arrow visible.
	 */
	private boolean flashOn = false;
	

	/**
	 * Each call inverts flashOn before redrawing; with state 5, one tick shows arrow-right (flag
	 * true) and the next shows no arrow (flag false).
	 */
	public void timer() {
		flashOn = !flashOn;
		status();
	}
	
	/**
	 * Any exception, such as a failed cast or a null status, is printed; a bad read leaves the
	 * drawing partly updated.
	 */
	public void status() {
		try {
			// Read data from device
			Device device = getDevice();
			// The casts come before any setAttribute call, so a device holding a non-Asf model
			// throws here and the drawing is left untouched.
			AsfStatus status = (AsfStatus) device.getDeviceStatus();
			AsfAlarms alarms = (AsfAlarms) device.getDeviceAlarms();
			AsfConfiguration configuration = (AsfConfiguration) device.getDeviceConfiguration();
			
            SVGElement arrow = getElement("arrow");
            SVGElement cross = getElement("cross");
            SVGElement arrowRight = getElement("arrow-right");
            SVGElement arrowLeft = getElement("arrow-left");
            SVGElement dynamicElements = getElement("elements");
          
            // Clear all dynamic elements
            setAttribute(dynamicElements, "display", "none", 999);
            
			// Alarms
            for (int i = 0; i <= 5; i++) {
            	// At most one alarm-N icon is shown: severity 2 shows alarm-2 and hides the other
            	// five, while a severity outside 0..5, such as 7, hides all six.
            	boolean alarm = alarms.getServerityAlarm() == i;
                setAttribute("alarm-" + i, "display", alarm ? "inline" : "none", 999);
            }
            setAttribute("lock-on", "display", "inline", 999);
            
            // Status
        	
        	setAttribute("brightness-icon-on", "display", "inline", 999);
        	// Every icon handled below is switched on first, so the later checks only need to
        	// hide; without this, an icon hidden on an earlier call would stay hidden.
        	setAttribute("lock-on", "display", "inline", 999);
        	setAttribute("lock-off", "display", "inline", 999);
        	setAttribute("light-on", "display", "inline", 999);
        	setAttribute("Auto", "display", "inline", 999);
        	setAttribute("Manual", "display", "inline", 999);

        	SVGElement showElement = null;
			// States 1–4 pick a fixed element, 5 and 6 pick the right or left arrow only while
			// flashOn is true, and any other code shows no arrow.
			switch (status.state) {
				case 1: showElement = arrow; break; 
				case 2: showElement = cross; break; 
				case 3: showElement = arrowRight; break; 
				case 4:  showElement = arrowLeft; break;
				case 5: showElement = this.flashOn ? arrowRight : null; break; 
				case 6: showElement = this.flashOn ? arrowLeft : null; break; 
			}
			if (showElement != null) {
				setAttribute(showElement, "display", "inline", 999);
			}
			
			// A priority of 255 or lower hides lock-on; 256 and above leave it shown.
			if (status.priority < 256) {
				setAttribute("lock-on", "display", "none", 999);
			}
			// Mode 1 keeps Auto, mode 2 keeps Manual, and any other value hides Auto, Manual and
			// light-on together.
			switch (configuration.brightnessMode) {
				case 1: 
					setAttribute("Manual", "display", "none", 999);
					break;
				case 2: 
					setAttribute("Auto", "display", "none", 999);
					break;
				default:
					setAttribute("Auto", "display", "none", 999);
					setAttribute("Manual", "display", "none", 999);
					setAttribute("light-on", "display", "none", 999);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Unlike status(), this method has no catch, so a failed cast reaches the caller.
	 */
	public void commands() {
		// Read data from device
		AsfCommands deviceCommands = (AsfCommands) getDeviceCommands();
		SVGElement arrow = getElement("arrow");
        SVGElement cross = getElement("cross");
        SVGElement arrowRight = getElement("arrow-right");
        SVGElement arrowLeft = getElement("arrow-left");
        SVGElement dynamicElements = getElement("elements");
        
      //Initial state
        setAttribute("lock-on", "display", "inline", 999);
        setAttribute("restart", "display", "inline", 999);
        setAttribute("unlock", "display", "inline", 999);
        setAttribute(dynamicElements, "display", "none", 999);
        
        SVGElement showElement = null;
		switch (deviceCommands.state) {
			case 1: showElement = arrow; break; 
			case 2: showElement = cross; break; 
			case 3: showElement = arrowRight; break; 
			case 4:  showElement = arrowLeft; break;
			case 5: showElement = this.flashOn ? arrowRight : null; break; 
			case 6: showElement = this.flashOn ? arrowLeft : null; break; 
		}
		if (showElement != null) {
			setAttribute(showElement, "display", "inline", 999);}
		// Restart and unlock stay visible only when their flag is exactly 1; 0 or any other value
		// hides them.
		if (deviceCommands.reset != 1) {
			setAttribute("restart", "display", "none", 999);
		}
		if (deviceCommands.liberate != 1) {
			setAttribute("unlock", "display", "none", 999);
		}
		if (deviceCommands.priority < 256) {
			setAttribute("lock-on", "display", "none", 999);
		}
		
	}
}
