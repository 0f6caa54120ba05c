/*
 * Renders an Asf sign's SVG view: status() is driven by the device's status and alarms, and
 * commands() by the pending AsfCommands. The brightness icons follow the status record's own
 * brightnessMode field, not the configuration. Each timer() tick flips flashOn and redraws the
 * status view, so states 5 and 6 blink. commands() uses whatever flag value the last tick left.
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

public class DeviceGraphicsRuntime_Asf_status_aspect extends DeviceGraphicsRuntime {
	
	public DeviceGraphicsRuntime_Asf_status_aspect (Device device, SVGDiagram diagram) {
		super(device, diagram);
	}

	/**
	 * Shared by status() and commands(); only timer() changes it, starting from false.
	 */
	private boolean flashOn = false;
	

	/**
	 * Toggling before the redraw means the first tick shows the blinking arrow; with state 6,
	 * arrow-left then appears on every second call.
	 */
	public void timer() {
		flashOn = !flashOn;
		status();
	}
	
	/**
	 * Exceptions are printed; a missing element or a wrong device type leaves the previous
	 * drawing.
	 */
	public void status() {
		try {
			// Read data from device
			Device device = getDevice();
			// A device whose models are not Asf types fails these casts before anything is drawn,
			// and the catch below prints the error.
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
            	// With severity 4, alarm-4 is set inline and alarm-0..3 and alarm-5 are set to
            	// none; a severity above 5 leaves all six hidden.
            	boolean alarm = alarms.getServerityAlarm() == i;
                setAttribute("alarm-" + i, "display", alarm ? "inline" : "none", 999);
            }
            setAttribute("lock-on", "display", "inline", 999);
            
            // Status
        	
        	setAttribute("brightness-icon-on", "display", "inline", 999);
        	// Showing every icon first resets what an earlier call hid, so the checks below only
        	// need to hide the icons that don't apply.
        	setAttribute("lock-on", "display", "inline", 999);
        	setAttribute("lock-off", "display", "inline", 999);
        	setAttribute("light-on", "display", "inline", 999);
        	setAttribute("Auto", "display", "inline", 999);
        	setAttribute("Manual", "display", "inline", 999);

        	SVGElement showElement = null;
			// Codes 1–4 always pick their element; 5 and 6 pick one only while flashOn is true;
			// any other code leaves showElement null.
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
			
			// Priority 255 hides lock-on, while 256 leaves it visible.
			if (status.priority < 256) {
				setAttribute("lock-on", "display", "none", 999);
			}
			// Brightness mode 1 hides Manual and mode 2 hides Auto; any other value hides Auto,
			// Manual and light-on.
			switch (status.brightnessMode) {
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
	 * No try block here: a non-AsfCommands object makes the cast throw out to the caller.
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
        // Restart and unlock start visible; the reset and liberate checks below hide them unless
        // the flag equals 1.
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
