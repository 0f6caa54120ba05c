/*
 * Draws a parking symbol on an SVG diagram from its device's state. status() maps the device
 * status code to a background colour and a darker shade for the icon and border. commands() picks
 * blue when no commands are pending and green otherwise. Both methods write the device number
 * zero-padded to at least four digits into "Information text" (7 becomes "0007", 12345 stays
 * "12345"), force "Icon" visible and hide "Aura".
 */
package ElraTix;

import art.library.model.devices.Device;
import art.library.model.devices.DeviceCommands;
import art.library.model.devices.DeviceGraphicsRuntime;
import art.library.model.devices.DeviceStatus;

import com.kitfox.svg.SVGDiagram;

public class ParkingMap extends DeviceGraphicsRuntime {

    public ParkingMap(Device device, SVGDiagram diagram) {
        super(device, diagram);
    }

    public void status() {
        Device device = getDevice();

        String backGroundColor = "#000000";
        // Codes outside 1 to 8 match no case and leave both colours black.
        String IconColor = "#000000";

        // Only the status code is read, so a parking or a ticket machine status both draw.
        DeviceStatus status = device.getDeviceStatus();

        // Device modes: 1 online, 2 warning, 3 alert, 4 not found, 5 offline, 6 standby, 7 simulation, 8 warning 2
        switch (status.status)
        {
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
            // Code 8 reuses the magenta of simulation code 7.
            case 8:
                backGroundColor = "#FF00FF";
                IconColor = "#7C007C";
                break;
        }



        // Number
        setText("Information text", String.format("%1$04d",device.getDeviceInformation().number));

        // The icon fill is written with the extra 999 argument, and Aura is hidden whatever the
        // status code is.
        setAttribute("Icon", "display", "inline");
        setAttribute("Icon", "fill", IconColor, 999);
        setAttribute("Aura", "display", "none");

        // Body Color
        setAttribute("Background", "fill", backGroundColor);

        // Border Color
        setAttribute("Border", "stroke", IconColor);

    }

    public void commands() {
        DeviceCommands deviceCommands = getDeviceCommands();


        // The default is the standby blue of status code 6; a non-empty command list switches to
        // the online green of code 1.
        String backGroundColor = "#0000FF";
        String  IconColor = "#00007C";
        if(!deviceCommands.isEmpty()) {
            backGroundColor ="#00FF00";
            IconColor = "#007C00";
        }



        // Number
        setText("Information text", String.format("%1$04d",device.getDeviceInformation().number));


        // Unlike status(), this method sets the icon fill without the 999 argument.
        setAttribute("Icon", "display", "inline");

        // Icon Color
        setAttribute("Icon", "fill", IconColor);

        setAttribute("Aura", "display", "none");

        // Body Color
        setAttribute("Background", "fill", backGroundColor);

        // Border Color
        setAttribute("Border", "stroke", IconColor);

    }


}
