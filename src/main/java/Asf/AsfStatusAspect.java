/*
 * Draws the ASF aspect SVG from the device's status or from its commands. status hides the dynamic
 * element group and shows only the alarm icon that matches the alarm severity. It then shows the
 * lock, brightness and mode indicators, the symbol for the current state, and hides indicators
 * according to priority and brightness mode. commands follows the same pattern with the command
 * buttons. timer flips flashOn and redraws status, so in both views states 5 and 6 blink with it.
 */
package Asf;

import art.library.model.devices.Device;
import art.library.model.devices.DeviceGraphicsRuntime;
import art.library.model.devices.vms.asf.AsfAlarms;
import art.library.model.devices.vms.asf.AsfCommands;
import art.library.model.devices.vms.asf.AsfConfiguration;
import art.library.model.devices.vms.asf.AsfStatus;

import com.kitfox.svg.SVGDiagram;
import com.kitfox.svg.SVGElement;

/**
 * Activates or deactivates aspects of the ASF Aspect svg
 */
public class AsfStatusAspect extends DeviceGraphicsRuntime {

    public AsfStatusAspect(Device device, SVGDiagram diagram) {
        super(device, diagram);
    }

    /**
     * Starts false; it changes only in timer, so commands uses whatever phase the last timer call
     * left.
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
        // Any exception, such as a failed cast or a missing status, is printed, and the SVG
        // keeps whatever attributes were set before the failure.
        try {
            // Get device status and other parameters
            Device device = getDevice();
            AsfStatus status = (AsfStatus) device.getDeviceStatus();
            AsfAlarms alarms = (AsfAlarms) device.getDeviceAlarms();
            // Casting through Object makes the compiler accept a cast from the declared
            // configuration type to AsfConfiguration.
            AsfConfiguration configuration = (AsfConfiguration) device.getDeviceConfiguration();

            //initialise the elements
            SVGElement arrow = getElement("arrow");
            SVGElement cross = getElement("cross");
            SVGElement arrowRight = getElement("arrow-right");
            SVGElement arrowLeft = getElement("arrow-left");

            SVGElement dynamicElements = getElement("elements");

            //hide all the dynamic elements
            setAttribute(dynamicElements, "display", "none", 999);

            //show only the alarm matching the severity
            for (int i = 0; i <= 5; i++) {
                setAttribute("alarm-" + i, "display", alarms.getServerityAlarm() == i ? "inline" : "none", 999);
            }

            // All indicators are shown first, so the checks below only need to hide the ones that
            // do not apply.
            setAttribute("lock-on", "display", "inline",999);
            setAttribute("brightness-icon-on", "display", "inline", 999);
            setAttribute("lock-on", "display", "inline", 999);
            setAttribute("lock-off", "display", "inline", 999);
            setAttribute("light-on", "display", "inline", 999);
            setAttribute("Auto", "display", "inline", 999);
            setAttribute("Manual", "display", "inline", 999);
            
            
            //show the correct state given the status
            SVGElement showElement = null;

            // States 5 and 6 pick the right or left arrow only on the on phase; other states pick
            // nothing.
            switch (status.state) {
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

            // Status 7 or 8 keeps every direction symbol hidden, even when a state symbol was
            // chosen.
            if (showElement != null && status.status != 7 && status.status != 8) {
                setAttribute(showElement, "display", "inline",999);
            }

            // The lock indicator is hidden for priority below 256 and kept from 256 upward.
            if (status.priority < 256) {
                setAttribute("lock-on", "display", "none", 999);
            }

            // Mode 1 keeps Auto and hides Manual, mode 2 keeps Manual and hides Auto, and any
            // other mode hides both labels and light-on.
            switch(status.brightnessMode) {
                case 1:
                    setAttribute("Manual", "display", "none",999);
                    break;
                case 2:
                    setAttribute("Auto", "display", "none",999);
                    break;
                default:
                    setAttribute("Auto", "display", "none",999);
                    setAttribute("Manual", "display", "none",999);
                    setAttribute("light-on", "display", "none",999);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void commands() {

        // A command object that is not AsfCommands throws ClassCastException here, since this
        // method has no try.
        AsfCommands deviceCommands = (AsfCommands) getDeviceCommands();
        //initialise the elements
        SVGElement arrow = getElement("arrow");
        SVGElement cross = getElement("cross");
        SVGElement arrowRight = getElement("arrow-right");
        SVGElement arrowLeft = getElement("arrow-left");

        SVGElement dynamicElements = getElement("elements");

        //make the command buttons visible
        setAttribute("lock-on", "display", "inline", 999);
        setAttribute("restart", "display", "inline",999);
        setAttribute("unlock", "display", "inline",999);
        // The group is hidden after the buttons are shown, so each call starts with no state
        // symbol visible.
        setAttribute(dynamicElements, "display", "none",999);
        //show the correct state given the commands
        SVGElement showElement = null;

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
        // Unlike status, the symbol is shown whatever the device status code.
        if (showElement != null) {
            setAttribute(showElement, "display", "inline",999);
        }

        // Restart stays visible only when reset equals 1, and unlock only when liberate equals 1.
        if (deviceCommands.reset != 1) {
            setAttribute("restart", "display", "none",999);
        }
        if (deviceCommands.liberate != 1) {
            setAttribute("unlock", "display", "none",999);
        }
        
        // Priority below 256 hides the lock button, the same threshold status uses for lock-on.
        if (deviceCommands.priority < 256) {
            setAttribute("lock-on", "display", "none", 999);
        }
    }
}
