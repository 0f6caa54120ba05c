/*
 * Colours an SVG symbol from its device. status() maps the status code to a background colour and
 * a darker icon colour and applies them to the background, border, icon and alarm elements. It
 * also sets the alarm stroke width from getServerityAlarm. commands() colours the border blue when
 * no commands are pending and green otherwise, hides "text" and sets the alarm stroke width to
 * zero. timer() flips flashOn and redraws through status(). The information number is written as
 * plain decimal, without padding.
 */
package PA;

import art.library.model.devices.Device;
import art.library.model.devices.DeviceCommands;
import art.library.model.devices.DeviceGraphicsRuntime;
import art.library.model.devices.DeviceStatus;

import com.kitfox.svg.SVGDiagram;

public class DeviceGraphicsRuntime_Pa__Map_noHide extends DeviceGraphicsRuntime {

    public DeviceGraphicsRuntime_Pa__Map_noHide(Device device, SVGDiagram diagram) {
        super(device, diagram);
    }

    /**
     * Starts false and is toggled on each timer() call.
     */
    private boolean flashOn = false;

    /**
     * Each tick flips the flag and then redraws the full status view.
     */
    public void timer() {
        flashOn = !flashOn;
        status();
    }

    public void status() {
        Device device = getDevice();
        DeviceStatus status = device.getDeviceStatus();
        device.getDeviceAlarms();

        String backGroundColor = "#000000";
        // Codes outside 1 to 8 leave both colours black.
        String IconColor = "#000000";

        // Device modes: 1 online, 2 warning, 3 alert, 4 not found, 5 offline, 6 standby, 7 simulation, 8 warning 2
        switch (status.status) {
            case 1:
                backGroundColor = "#00FF00";
                IconColor = "#007C00";
                break;
            case 2:
                backGroundColor = "#FFFF00";
                IconColor = "#7C7C00";
                break;
            case 3:
                backGroundColor = "#FF0000";
                IconColor = "#7C0000";
                break;
            case 4:
                backGroundColor = "#B97A57";
                IconColor = "#5A3B2A";
                break;
            case 5:
                backGroundColor = "#7C7C7C";
                IconColor = "#3E3E3E";
                break;
            case 6:
                backGroundColor = "#0000FF";
                IconColor = "#00007C";
                break;
            case 7:
                backGroundColor = "#FF00FF";
                IconColor = "#7C007C";
                break;
            case 8:
                backGroundColor = "#FF00FF";
                IconColor = "#7C007C";
                break;
        }

        // Information text
        setText("Information text", String.valueOf(device.getDeviceInformation().number));

        // Background
        setAttribute("background", "fill", backGroundColor, 999);

        // Border
        setAttribute("border", "stroke", IconColor, 999);

        // Icon
        setAttribute("Icon", "fill", IconColor, 999);

        // Alarm
        setAttribute("alarm", "stroke", backGroundColor, 999);
        // The value from getServerityAlarm becomes the alarm element's stroke-width, so a larger
        // value draws a thicker alarm outline.
        setAttribute(getElement("alarm"), "stroke-width", device.getServerityAlarm(), 999);
    }

    public void commands() {
        DeviceCommands deviceCommands = getDeviceCommands();
        String backGroundColor = "#0000FF";
        String IconColor = "#00007C";
        // Any pending command turns the border green instead of blue.
        if (!deviceCommands.isEmpty()) {
            backGroundColor = "#00FF00";
            IconColor = "#007C00";
        }
        // Information text
        setText("Information text", String.valueOf(device.getDeviceInformation().number));

        // Text
        setAttribute("text", "display", "none", 999);

        //alarm
        setAttribute(getElement("alarm"), "stroke-width", 0.0, 999);

        // Border
        setAttribute("border", "stroke", IconColor);
    }


}
