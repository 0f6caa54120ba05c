package Pvv;

import art.library.model.devices.Device;
import art.library.model.devices.DeviceCommands;
import art.library.model.devices.DeviceGraphicsRuntime;
import art.library.model.devices.vms.pvv.PvvAlarms;
import art.library.model.devices.vms.pvv.PvvStatus;

import com.kitfox.svg.SVGDiagram;

/**
 * Map symbol for a PVV sign, coloured by device status and outlined by alarm severity.
 */
public class PvvMap extends DeviceGraphicsRuntime {

	public PvvMap(Device device, SVGDiagram diagram) {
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
 		Device device = getDevice();
 		
 		PvvStatus status = (PvvStatus) device.getDeviceStatus();
 		PvvAlarms alarms = (PvvAlarms) device.getDeviceAlarms();
 		
		// Black is kept for any status value outside 1 to 8.
		String color1 = "#000000"; // main
		String color2 = "#000000"; // secondary

		// Hide both speed texts
		setAttribute("text-1", "display", "none", 999);
		setAttribute("text-2", "display", "none", 999);
		
		switch(status.status) {
		case 1:
			color1 = "#00FF00";
			color2 = "#007C00";
			break;
		case 2: 
			color1 = "#FFFF00";
			color2 = "#7C7C00";
			break;
		case 3: 
			color1 = "#FF0000";
			color2 = "#7C0000";
			break;
		case 4: 
			color1 = "#B97A57";
			color2 = "#5A3B2A";
			break;
		case 5: 
			color1 = "#7C7C7C";
			color2 = "#3E3E3E";
			break;
		case 6: 
			color1 = "#0000FF";
			color2 = "#00007C";
			break;
		case 7: 
		// Statuses 7 and 8 share magenta and both hide the speed and alarm below.
		case 8: 
			color1 = "#FF00FF";
			color2 = "#7C007C";
			break;
		}
		
		/**
		 * If speed value is more than 99 use text-2,
		 * otherwise use text-1
		 */
		if(status.speed > 99) {		
			// Speeds over 99 (three digits) use text-2; everything else, including negative
			// values, uses text-1.
			setText("text-2", String.valueOf(status.speed));
			setAttribute("text-2", "display", "inline", 999);
		}
		else {
			setText("text-1", "" + String.valueOf(status.speed));
			setAttribute("text-1", "display", "inline", 999);	
		}
	        
		// If state is 0 or status is 7 or 8, hide the speed texts and the alarm
		if(status.state == 0 || status.state == 0 || status.status == 7 || status.status == 8) {
			// This runs after the speed text was shown, so it overrides it for state 0 and
			// statuses 7 and 8.
			setAttribute("text-1", "display", "none", 999);
	        setAttribute("text-2", "display", "none", 999);
	        setAttribute("alarm", "display", "none", 999);		
		} 
		
        setAttribute("text-1", "fill", color2, 999);
        setAttribute("text-2", "fill", color2, 999);
		setAttribute("background", "fill", color1, 999);
		setAttribute("border", "stroke", color2, 999);
		setAttribute("alarm", "stroke", color1, 999);

		// Stroke width is ten times the alarm severity, e.g. severity 3 gives width 30.
		setAttribute(getElement("alarm"), "stroke-width", alarms.getServerityAlarm() * 10, 999);
 	}
	
 	
	// Update the graphics from the device commands
	public void commands() {
		DeviceCommands deviceCommands = getDeviceCommands();

		// If no commands applied the colour is blue
		String color1 = "#0000FF"; // main
		String color2 = "#00007C"; // secondary
		
		// If commands are not empty then change the colour to green
		if (!deviceCommands.isEmpty()) {
			color1 = "#00FF00";
			color2 = "#007C00";
		} 
		
		setText("Information text", String.valueOf(device.getDeviceInformation().number));
		setAttribute("text", "display", "none", 999);	
		// Zero stroke width keeps the alarm outline out of the commands view.
		setAttribute(getElement("alarm"), "stroke-width", 0.0, 999);
		
		// Update the color of the border
		setAttribute("Border", "stroke", color2);
	}
}
