/*
 * Colours a parking SVG symbol from its device. status() casts the device status to ParkingStatus
 * and maps its code to a background colour, with a darker shade for the icon and border.
 * commands() uses blue when no commands are pending and green otherwise. Both methods write the
 * information number zero-padded to at least four digits (42 becomes "0042") and force the icon
 * visible.
 */
package Parking;

import art.library.model.devices.Device;
import art.library.model.devices.DeviceCommands;
import art.library.model.devices.DeviceGraphicsRuntime;
import art.library.model.devices.parking.ParkingStatus;

import com.kitfox.svg.SVGDiagram;

public class ParkingMap extends DeviceGraphicsRuntime {

    public ParkingMap(Device device, SVGDiagram diagram) {
        super(device, diagram);
    }

    public void status() {
        Device device = getDevice();

        String backGroundColor = "#000000";
        // Status codes outside 1 to 8 keep both colours black.
        String IconColor = "#000000";

        // This throws ClassCastException when the device's status is not a ParkingStatus, so the
        // script fits parking devices only, even though only the common status code is read
        // afterwards.
        ParkingStatus status = (ParkingStatus)device.getDeviceStatus();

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
            // Code 8 shares the magenta of code 7.
            case 8:
                backGroundColor = "#FF00FF";
                IconColor = "#7C007C";
                break;
        }


        // Number
        setText("Information text", String.format("%1$04d",device.getDeviceInformation().number));


        setAttribute("Icon", "display", "inline");

        // Icon Color
        setAttribute("Icon", "fill", IconColor);

        // Body Color
        setAttribute("Background", "fill", backGroundColor);

        // Border Color
        setAttribute("Border", "stroke", IconColor);

    }

    public void commands() {
        DeviceCommands deviceCommands = getDeviceCommands();


        // The default standby blue matches status code 6; a non-empty command list switches to the
        // green of code 1.
        String backGroundColor = "#0000FF";
        String  IconColor = "#00007C";
        if(!deviceCommands.isEmpty()) {
            backGroundColor ="#00FF00";
            IconColor = "#007C00";
        }



        // Number
        setText("Information text", String.format("%1$04d",device.getDeviceInformation().number));


        // The icon is set visible on every redraw, whichever of the two methods runs.
        setAttribute("Icon", "display", "inline");

        // Icon Color
        setAttribute("Icon", "fill", IconColor);

        // Body Color
        setAttribute("Background", "fill", backGroundColor);

        // Border Color
        setAttribute("Border", "stroke", IconColor);

    }


}
