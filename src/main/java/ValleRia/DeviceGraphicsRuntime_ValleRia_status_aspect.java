/*
 * Colours a ticket machine symbol by device status and shows one indicator each for its hardware,
 * paper and printer state. status() picks a bright and a dark colour from device.getStatus() and
 * paints them on the bright and dark base elements. It then hides indicators 0 to 2 of each group,
 * shows the one numbered by the matching status field, and hides alarm elements by severity.
 * timer() flips the flashOn field and redraws through status().
 */
package ValleRia;

import art.library.model.devices.Device;
import art.library.model.devices.DeviceGraphicsRuntime;
import art.library.model.devices.ticketmachine.TicketMachineStatus;

import com.kitfox.svg.SVGDiagram;

public class DeviceGraphicsRuntime_ValleRia_status_aspect extends DeviceGraphicsRuntime{

    public DeviceGraphicsRuntime_ValleRia_status_aspect(Device device, SVGDiagram diagram) {
    
        super(device, diagram);
    
    }

    private boolean flashOn = false;

    public void timer() {

        flashOn = !flashOn;

        status();

    }

    public void status() {
    
        Device device = this.getDevice();
    
        String color1 = "#000000";
        String color2 = "#000000";
        
        // The cast assumes a ticket machine status object; any other type throws a
        // ClassCastException, since nothing here catches it.
        TicketMachineStatus status = (TicketMachineStatus)device.getDeviceStatus();
    
        // Codes 1 to 8 each have a colour pair, with 7 and 8 sharing the same purple pair; any
        // other code keeps both colours black.
        switch (device.getStatus()) {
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
                color1 = "#c000c0";
                color2 = "#7C007C";
                break;
            case 8:
                color1 = "#c000c0";
                color2 = "#7C007C";
                break;
                
        }

        this.setAttribute("Brightbase_1", "fill", color1); //Icon Bright
        this.setAttribute("Brightbase_2", "stroke", color1); // Aura Bright

        this.setAttribute("Darkbase_1", "fill", color2); //Dark Icon
        this.setAttribute("Darkbase_2", "fill", color2); // Aura dark
        this.setAttribute("Darkbase_3", "fill", color2); // Aura dark


        // All three indicators of each group are hidden first, so only the one shown below stays
        // visible after a change; a hardware value of 1 shows Hardware_1 and leaves Hardware_0 and
        // Hardware_2 hidden.
        this.setAttribute("Hardware_" + 0, "display", "none", 999);
        this.setAttribute("Hardware_" + 1, "display", "none", 999);
        this.setAttribute("Hardware_" + 2, "display", "none", 999);

        this.setAttribute("Paper_" + 0, "display", "none", 999);
        this.setAttribute("Paper_" + 1, "display", "none", 999);
        this.setAttribute("Paper_" + 2, "display", "none", 999);

        this.setAttribute("Printer_" + 0, "display", "none", 999);
        this.setAttribute("Printer_" + 1, "display", "none", 999);
        this.setAttribute("Printer_" + 2, "display", "none", 999);

        this.setAttribute("Hardware_" + status.hardware, "display", "inline");
        this.setAttribute("Paper_" + status.paper, "display", "inline");
        this.setAttribute("Printer_" + status.printer, "display", "inline");

        // Hide one alarm element per severity level
        for (int i = 0; i < device.getDeviceAlarms().getServerityAlarm(); i++) {

            // With severity 2, Alarm_0 and Alarm_1 are hidden; severity 0 or less hides none.
            this.setAttribute("Alarm_" + i, "display", "none");
        }
    
    
    }
            
    


}
