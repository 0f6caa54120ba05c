/*
 * Paints a rotapanel map icon. status() picks the background and icon colours from the device's
 * status code, while commands() picks them from whether any commands are pending. Both write the
 * same four named SVG elements and the zero-padded device number.
 */
package Brariren;

import art.library.model.devices.Device;
import art.library.model.devices.DeviceCommands;
import art.library.model.devices.DeviceGraphicsRuntime;
import art.library.model.devices.vms.rotapanel.VmsRotapanelStatus;

import com.kitfox.svg.SVGDiagram;

public class BrarirenMap extends DeviceGraphicsRuntime {

    public BrarirenMap(Device device, SVGDiagram diagram) {
        super(device, diagram);
    }

    public void status() {
        Device device = getDevice();

        // Black remains for any status code outside 1 to 8, for example 0 or 9.
        String backColor = "#000000";
        String iconColor = "#000000";

        VmsRotapanelStatus status = (VmsRotapanelStatus) device.getDeviceStatus();
        // Example: status 3 gives a red background #FF0000 with icon and border #7C0000, and codes
        // 7 and 8 share the same magenta pair.
        switch (status.status) {
            case 1:
                backColor = "#00FF00";
                iconColor = "#007C00";
                break;
            case 2:
                backColor = "#FFFF00";
                iconColor = "#7C7C00";
                break;
            case 3:
                backColor = "#FF0000";
                iconColor = "#7C0000";
                break;
            case 4:
                backColor = "#B97A57";
                iconColor = "#5A3B2A";
                break;
            case 5:
                backColor = "#7C7C7C";
                iconColor = "#3E3E3E";
                break;
            case 6:
                backColor = "#0000FF";
                iconColor = "#00007C";
                break;
            case 7:
                backColor = "#FF00FF";
                iconColor = "#7C007C";
                break;
            case 8:
                backColor = "#FF00FF";
                iconColor = "#7C007C";
                break;
        }

        // The number is zero-padded to four digits, so 42 is written as "0042".
        setText("Information text", String.format("%1$04d", device.getDeviceInformation().number));
        setAttribute("Icon", "display", "inline");
        setAttribute("Icon", "fill", iconColor);
        setAttribute("Background", "fill", backColor);
        // The border takes the icon colour, not the background colour.
        setAttribute("Border", "stroke", iconColor);
    }

    public void commands() {
        DeviceCommands deviceCommands = getDeviceCommands();

        // Blue marks an empty command set, and any pending command switches the icon to green.
        String backColor = "#0000FF";
        String iconColor = "#00007C";

        if (!deviceCommands.isEmpty()) {
            backColor = "#00FF00";
            iconColor = "#007C00";
        }

        setText("Information text", String.format("%1$04d", device.getDeviceInformation().number));
        setAttribute("Icon", "display", "inline");
        setAttribute("Icon", "fill", iconColor);
        setAttribute("Background", "fill", backColor);
        setAttribute("Border", "stroke", iconColor);
    }

}
