/*
 * Colours and arranges the ASF map symbol from the device's alarms and status. status hides the
 * four direction symbols and picks a colour pair from the alarm values, which certain status codes
 * then override. Unless the status is 7 or 8, it shows the symbol for the current state, then
 * applies the colours and an alarm outline width taken from the alarm severity. timer flips
 * flashOn and redraws, which makes states 5 and 6 blink. commands only sets the information text
 * and border colour and removes the alarm outline.
 */
package Asf;

import art.library.model.devices.Device;
import art.library.model.devices.DeviceCommands;
import art.library.model.devices.DeviceGraphicsRuntime;
import art.library.model.devices.vms.asf.AsfStatus;

import com.kitfox.svg.SVGDiagram;

/**
 * Activates or deactivates aspects of the ASF Map svg
 */
public class AsfMap extends DeviceGraphicsRuntime {

    public AsfMap(Device device, SVGDiagram diagram) {
        super(device, diagram);
    }

    /**
     * Starts false, so the first timer call shows the blinking arrow.
     */
    private boolean flashOn = false;

    public void timer() {
        //toggles between on or off
        flashOn = !flashOn;
        status();
    }

    /**
     * Updates the UI based on the device status
     */
    @Override
    public void status() {

        // Get device and initialize variables
        Device device = getDevice();
        AsfStatus status = (AsfStatus) device.getDeviceStatus();
        // The returned alarms object is not kept; alarm values are read through getAlarm below.
        device.getDeviceAlarms();
        String color1 = "#000000";
        String color2 = "#000000";

        // Hide the arrows and the cross
        setAttribute("arrow-down", "display", "none",999);
        setAttribute("arrow-left", "display", "none",999);
        setAttribute("arrow-right", "display", "none",999);
        setAttribute("cross", "display", "none",999);
        // Show the alarm, which status codes 7 and 8 hide below
        setAttribute("alarm", "display", "inline",999);

        // Get alarm values
        long alarm_warning_value = device.getAlarm("alarm_warning_value");
        long alarm_alarm_value = device.getAlarm("alarm_alarm_value");

        // Choose the colours from the alarms
        if (alarm_alarm_value > 0) {
            color1 = "#FF0000";
            color2 = "#7C0000";
        } else if (alarm_warning_value > 0) {
            color1 = "#FFFF7C";
            color2 = "#FFFF00";
        } else {
            color1 = "#00FF00";
            color2 = "#007C00";
        }

        // Update the UI based on the device status
        switch (status.status) {
            // Codes 3, 5, 6 and 7 replace the alarm-based colours; codes 8 and the rest keep them,
            // so status 3 with an active warning still shows red.
            case 3:
                color1 = "#FF0000";
                color2 = "#7C0000";
                break;
            case 5:
                color1 = "#0000FF";
                color2 = "#00007C";
                break;
            case 6:
                color1 = "#7C7C7C";
                color2 = "#3E3E3E";
                break;
            case 7:
                color1 = "#FF00FF";
                color2 = "#7C007C";
                // Hide the alarm
                setAttribute("alarm", "display", "none",999);
                // Uses the magenta color2 set just above; the same fill is written again after the
                // switch with whatever color2 ends as.
                setAttribute("arrow-down", "fill", color2, 999);
                break;
            case 8:
                // Hide the alarm
                setAttribute("alarm", "display", "none", 999);
                // At this point color2 still holds the alarm-based colour, because case 8 does not
                // set one.
                setAttribute("arrow-down", "fill", color2, 999);
                break;
        }

        // Update the state based on the device status
        if (status.status != 7 && status.status != 8) {
            switch (status.state) {
                case 1:
                    setAttribute("arrow-down", "display", "inline",999);
                    break;
                case 2:
                    setAttribute("cross", "display", "inline",999);
                    break;
                case 3:
                    setAttribute("arrow-right", "display", "inline",999);
                    break;
                case 4:
                    setAttribute("arrow-left", "display", "inline",999);
                    break;
                case 5:
                    // Blinking states write display on every call, showing the arrow only in the
                    // on phase.
                    setAttribute("arrow-right", "display", flashOn ? "inline" : "none", 999);
                    break;
                case 6:
                    setAttribute("arrow-left", "display", flashOn ? "inline" : "none", 999);
                    break;
            }
        }

        setAttribute("background", "fill", color1, 999);
        setAttribute("border", "stroke", color2, 999);
        setAttribute("arrow-down", "fill", color2, 999);
        setAttribute("arrow-left", "fill", color2, 999);
        setAttribute("arrow-right", "fill", color2, 999);
        setAttribute("cross", "fill", color2, 999);
        setAttribute("Icon", "fill", color2, 999);
        setAttribute("alarm", "stroke", color1, 999);
        // The outline width follows the device's alarm severity, so a higher severity draws a
        // thicker alarm stroke.
        setAttribute(getElement("alarm"), "stroke-width", device.getServerityAlarm(), 999);
    }

    @Override
    public void commands() {

        // Initialize variables
        DeviceCommands deviceCommands = getDeviceCommands();
        // Blue is kept when there are no commands; any command switches the border to green.
        String color1 = "#0000FF";
        String color2 = "#00007C";

        // If there are commands
        if (!deviceCommands.isEmpty()) {
            color1 = "#00FF00";
            color2 = "#007C00";
        }

        // Unlike AidMap, the number is written without zero padding.
        setText("Information text", String.valueOf(device.getDeviceInformation().number));
        setAttribute("text", "display", "none",999);
        // A zero stroke width removes the alarm outline from the commands view.
        setAttribute(getElement("alarm"), "stroke-width", 0.0, 999);
        setAttribute("border", "stroke", color2);
    }
}
