/*
 * Colours a customs device symbol on the map. status() takes its colours from the device's status
 * code, and commands() takes them from whether commands are pending. Both write the device number
 * padded to four digits, show the icon in the border colour, fill the background and stroke the
 * border.
 */
package Customs;

import art.library.model.devices.Device;
import art.library.model.devices.DeviceCommands;
import art.library.model.devices.DeviceGraphicsRuntime;
import art.library.model.devices.rzeszow.customs.CustomsStatus;

import com.kitfox.svg.SVGDiagram;

public class CustomsMap extends DeviceGraphicsRuntime {

    public CustomsMap (Device device, SVGDiagram diagram) {
        super(device, diagram);
    }

    @Override
    public void status() {

        Device device = getDevice();

        String background = "#000000";
        String border = "#000000";

        // The cast requires the device status to be a CustomsStatus; a status of another class
        // makes it throw ClassCastException.
        CustomsStatus realtime = (CustomsStatus) device.getDeviceStatus();

        // Codes 1 to 8 map to colour pairs, with 7 and 8 identical. Any other code leaves the
        // symbol black.
        switch(realtime.status) {
            case 1:
                background = "#00FF00";
                border = "#007C00";
                break;
            case 2:
                background = "#FFFF00";
                border = "#7C7C00";
                break;
            case 3:
                background = "#FF0000";
                border = "#7C0000";
                break;
            case 4:
                background = "#B97A57";
                border = "#5A3B2A";
                break;
            case 5:
                background = "#7C7C7C";
                border = "#3E3E3E";
                break;
            case 6:
                background = "#0000FF";
                border = "#00007C";
                break;
            case 7:
                background = "#FF00FF";
                border = "#7C007C";
                break;
            case 8:
                background = "#FF00FF";
                border = "#7C007C";
                break;
        }

        // The format zero-pads to at least four characters. Number 7 becomes "0007", -5 becomes
        // "-005", and 12345 is left as "12345".
        setText("Information text", String.format("%1$04d", device.getDeviceInformation().number));

        setAttribute("Icon", "display", "inline");
        setAttribute("Icon", "fill", border);
        setAttribute("Background", "fill", background);
        setAttribute("Border", "stroke", border);
    }

    @Override
    public void commands() {

        DeviceCommands cmd = getDeviceCommands();

        String background = "#0000FF";
        String border = "#00007C";

        // An empty command set keeps the blue pair; any pending command turns the symbol green.
        if(!cmd.isEmpty()) {
            background = "#00FF00";
            border = "#007C00";
        }

        setText("Information text", String.format("%1$04d", device.getDeviceInformation().number));

        setAttribute("Icon", "display", "inline");
        setAttribute("Icon", "fill", border);
        setAttribute("Background", "fill", background);
        setAttribute("Border", "stroke", border);
    }
}
