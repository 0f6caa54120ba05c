/*
 * Draws the ASF commands SVG from an AsfCommands object. Each commands call first makes the
 * command buttons visible and hides the dynamic element group. It then shows one direction symbol
 * for the commanded state and hides buttons according to reset, liberate and priority. timer flips
 * flashOn and redraws, which makes states 5 and 6 blink.
 */
package Asf;

import art.library.model.devices.Device;
import art.library.model.devices.DeviceCommands;
import art.library.model.devices.DeviceGraphicsRuntime;
import art.library.model.devices.vms.asf.AsfCommands;

import com.kitfox.svg.SVGDiagram;
import com.kitfox.svg.SVGElement;

/**
 * Activates or deactivates aspects of the ASF Aspect svg
 */
public class AsfCommandsAspect extends DeviceGraphicsRuntime {

    public AsfCommandsAspect(Device device, SVGDiagram diagram) {
        super(device, diagram);
    }

    public AsfCommandsAspect(Device device, DeviceCommands deviceCommands, SVGDiagram diagram) {
        super(device, deviceCommands, diagram);
    }

    /**
     * Starts false, so the first timer call shows the blinking arrow.
     */
    private boolean flashOn = false;

    public void timer() {
        //toggles between on or off
        flashOn = !flashOn;
        // Redraws commands, not status, so the blink follows the command state.
        commands();
    }

    /**
     * Updates the UI based on the device commands
     */
    @Override
    public void commands() {
        // get ASF commands
        AsfCommands deviceCommands = (AsfCommands) getDeviceCommands();

        //initialise the elements
        SVGElement arrow = getElement("arrow");
        SVGElement cross = getElement("cross");
        SVGElement arrowRight = getElement("arrow-right");
        SVGElement arrowLeft = getElement("arrow-left");

        SVGElement dynamicElements = getElement("elements");

        //make the command buttons visible
        setAttribute("lock", "display", "inline", 999);
        setAttribute("restart", "display", "inline",999);
        setAttribute("unlock", "display", "inline",999);
        setAttribute("lock-off", "display", "inline", 999);
        
        // Every call hides the whole group first, so the symbol from the previous call does not
        // stay visible once the state changes.
        setAttribute(dynamicElements, "display", "none",999);
        //show the correct state given the commands
        SVGElement showElement = null;

        // States 5 and 6 show the right or left arrow only on the on phase; any state outside 1 to
        // 6 leaves every symbol hidden.
        switch (deviceCommands.state) {
            case 1:
                showElement = arrow;
                break;
            case 2:
                showElement = cross;
                break;
            case 3:
                showElement = arrowRight;
                break;
            case 4:
                showElement = arrowLeft;
                break;
            case 5:
                showElement = flashOn ? arrowRight : null;
                break;
            case 6:
                showElement = flashOn ? arrowLeft : null;
                break;
        }
        if (showElement != null) {
            setAttribute(showElement, "display", "inline",999);
        }

        // The restart button stays visible only when reset equals 1.
        if (deviceCommands.reset != 1) {
            setAttribute("restart", "display", "none",999);
        }
        // Exactly one of unlock and lock-off stays visible: liberate equal to 1 keeps unlock and
        // hides lock-off, and any other value does the reverse.
        if (deviceCommands.liberate != 1) {
            setAttribute("unlock", "display", "none",999);
        }else
            setAttribute("lock-off", "display", "none", 999);
        
        // The lock button is hidden when priority is below 256; a priority of 256 exactly keeps
        // it.
        if (deviceCommands.priority < 256) {
            setAttribute("lock", "display", "none", 999);
        }
    }
}
