/*
 * Paints a camera-type device icon on an SVG diagram, with one form for live status and one for
 * pending commands. Both methods write the zero-padded device number and colour the background,
 * icon and border. The brighter colour goes to the background fill and the darker one to the icon
 * fill and border stroke.
 */
import art.library.model.devices.Device;
import art.library.model.devices.DeviceCommands;
import art.library.model.devices.cctv.camera.Camera;
import art.library.model.devices.cctv.camera.CameraStatus;

import com.kitfox.svg.SVGDiagram;

public class DeviceGraphicsRuntime_Inforpark_VmsGeneral1 extends DeviceGraphicsRuntime {

    public DeviceGraphicsRuntime_Inforpark_VmsGeneral1(Device device, SVGDiagram diagram) {
        super(device, diagram);
    }

    public void status() {
        try {
            Camera device = (Camera)getDevice();
            String color1 = "#000000";
            String color2 = "#000000";
            
            CameraStatus status = device.getDeviceStatus();

            // Status codes 1 to 8 pick a bright and dark pair; for example, 2 gives #FFFF00 and
            // #7C7C00. Any other code keeps both at #000000.
            switch(status.status) {
                case 		1 									: color1 = "#00FF00"; color2 = "#007C00";break;			
                case 		2                                   : color1 = "#FFFF00"; color2 = "#7C7C00";break;			
                case 		3                                   : color1 = "#FF0000"; color2 = "#7C0000";break;			
                case 		4                                   : color1 = "#B97A57"; color2 = "#5A3B2A";break;			
                case 		5                                   : color1 = "#7C7C7C"; color2 = "#3E3E3E";break;			
                case 		6                                   : color1 = "#0000FF"; color2 = "#00007C";break;			
                case 		7                                   : color1 = "#FF00FF"; color2 = "#7C007C";break;			
                case 		8                                   : color1 = "#FF00FF"; color2 = "#7C007C";break;
            }

            // %1$04d pads to at least four digits, so number 7 prints 0007 while 12345 prints
            // unchanged.
            setText("Information text", String.format("%1$04d", device.getDeviceInformation().number));
            
            setAttribute("Aura", "display", "none");
            setAttribute("Icon", "fill", color2);
            setAttribute("Background", "fill", color1);
            setAttribute("Border", "stroke", color2);
            setAttribute("Camera unshared", "display", "none");
            
        } catch(Exception ex) {
            // Errors are printed, not rethrown, so attributes set before the failure remain in
            // place.
            ex.printStackTrace();
        }
    }
    
    
    @Override
    public void commands() {
        DeviceCommands deviceCommands = getDeviceCommands();
        
        String color1 = "#0000FF";
        String color2 = "#00007C";
        
        
        // Any pending command switches the pair to #00FF00 and #007C00, and with none it keeps
        // #0000FF and #00007C. There is no try block here, so exceptions reach the caller.
        if(!deviceCommands.isEmpty()) {
            color1 = "#00FF00";
            color2 = "#007C00";
        }  
        
        // Uses the inherited device field. Unlike status(), this method explicitly shows the Icon.
        setText("Information text", String.format("%1$04d", device.getDeviceInformation().number));
        setAttribute("Icon", "display", "inline");
        setAttribute("Icon", "fill", color2);
        setAttribute("Aura", "display", "none");
        setAttribute("Background", "fill", color1);
        setAttribute("Border", "stroke", color2);
    }
}
