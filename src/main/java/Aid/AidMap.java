/*
 * Colours the AID map symbol from the device's numeric status and writes its number, zero-padded
 * to four digits, into the information text. status maps codes 1 to 8 to a bright fill and a
 * darker pair colour. commands uses blue when there are no commands and green when there are.
 */
package Aid;

import art.library.model.devices.Device;
import art.library.model.devices.DeviceCommands;
import art.library.model.devices.DeviceGraphicsRuntime;
import art.library.model.devices.DeviceStatus;

import com.kitfox.svg.SVGDiagram;

/**
 * Activates or deactivates aspects of the AID map svg
 */
public class AidMap extends DeviceGraphicsRuntime{

    public AidMap(Device device, SVGDiagram diagram) {
        super(device, diagram);
    }
    
    @Override
    public void status() {

        // Get device and initialize variables
        Device device = getDevice();
        // Codes outside 1 to 8 keep this black pair.
        String color1 = "#000000";
        String color2 = "#000000";
        

        // Get device status
        DeviceStatus status = device.getDeviceStatus();

        // Update the UI based on the device status
        switch (status.status) {
            // Each case sets a bright background colour and a darker colour for the icon and
            // border; codes 7 and 8 share the same magenta pair.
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
                color1 = "#FF00FF";
                color2 = "#7C007C";
                break;
            case 8:
                color1 = "#FF00FF";
                color2 = "#7C007C";
                break;
        }

        // The %1$04d format zero-pads to four digits, so number 25 is shown as "0025".
        setText("Information text", String.format("%1$04d", device.getDeviceInformation().number));
        setAttribute("Icon", "display", "inline");
        // Only the icon fill is written with the extra 999 argument; the other three attributes
        // use the shorter overload.
        setAttribute("Icon", "fill", color2, 999);
        setAttribute("Background", "fill", color1);
        setAttribute("Border", "stroke", color2);
    }

    @Override
    public void commands() {

        // Initialize variables
        DeviceCommands deviceCommands = getDeviceCommands();
        // Blue is the fallback when the commands are empty; any pending command switches the pair
        // to green.
        String color1 = "#0000FF";
        String color2 = "#00007C";

        // If there are commands
        if (!deviceCommands.isEmpty()) {
            color1 = "#00FF00";
            color2 = "#007C00";
        }

        // Reads the device through the inherited field rather than getDevice, unlike status.
        setText("Information text", String.format("%1$04d", device.getDeviceInformation().number));
        setAttribute("Icon", "display", "inline");
        setAttribute("Icon", "fill", color2);
        setAttribute("Background", "fill", color1);
        setAttribute("Border", "stroke", color2);
    }
}
