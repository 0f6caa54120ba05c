/*
 * Draws a ticket machine map symbol in two modes. status() picks a bright and a dark colour from
 * the status code and paints background, border and icon. commands() uses blue when there are no
 * commands and green when there are. Both print the device number as four digits, show the icon
 * and hide the aura.
 */
package ValleRia;

import art.library.model.devices.Device;
import art.library.model.devices.DeviceCommands;
import art.library.model.devices.DeviceGraphicsRuntime;
import art.library.model.devices.ticketmachine.TicketMachineStatus;

import com.kitfox.svg.SVGDiagram;

public class ValleRiaMap extends DeviceGraphicsRuntime{

    public ValleRiaMap(Device device, SVGDiagram diagram) {
    
        super(device, diagram);
    
    }
    
    public void status() {
    
        Device device = this.getDevice();
    
        String color1 = "#000000";
        String color2 = "#000000";
        
        TicketMachineStatus status = (TicketMachineStatus)device.getDeviceStatus();
    
        // Codes 1 to 8 set a colour pair, with 7 and 8 sharing magenta; any other code leaves the
        // symbol black.
        switch (status.status) {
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
    
        // %1$04d pads the number with zeros to four digits, so 25 prints as 0025; a number of five
        // or more digits prints in full.
        this.setText("Information text", String.format("%1$04d",device.getDeviceInformation().number));

        this.setAttribute("Icon", "display", "inline");
        this.setAttribute("Icon", "fill", color2, 999);
        this.setAttribute("Aura", "display", "none");
        
          this.setAttribute("Background", "fill", color1);
        this.setAttribute("Border", "stroke", color2);
            
    
    }
    
    public void commands() {
    
        // The colours depend only on whether the command set is empty, not on what it contains.
        DeviceCommands deviceCommands = this.getDeviceCommands();
    
        String color1 = "#0000FF";
        String color2 = "#00007C";
    
        // An empty command set keeps blue; any command present switches the symbol to green.
        if(!deviceCommands.isEmpty()) {
            
            color1 = "#00FF00";
            color2 = "#007C00";
        
        }
    
        this.setText("Information text", String.format("%1$04d",device.getDeviceInformation().number));
    
        this.setAttribute("Icon", "display", "inline");
        this.setAttribute("Icon", "fill", color2);
        this.setAttribute("Aura", "display", "none");

        this.setAttribute("Background", "fill", color1);
        this.setAttribute("Border", "stroke", color2);
    
    
    
    
    
    }

}
