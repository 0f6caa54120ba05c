/*
 * Draws a barrier device as a coloured map symbol by changing fill, stroke, display and text on
 * named SVG elements. timer() flips a flag and calls status(). status() picks a background and
 * border colour pair from the device's status code. It writes the device number and the alarm
 * ring, hides both position icons and the lock, and then shows one icon in the border colour and
 * shows the lock only when it is engaged. commands() colours the symbol by whether any device
 * commands are pending.
 */
package Barrier;

import art.library.model.devices.Device;
import art.library.model.devices.DeviceCommands;
import art.library.model.devices.DeviceGraphicsRuntime;
import art.library.model.devices.barrier.BarrierRealtime;
import art.library.model.devices.barrier.BarrierStatus;

import com.kitfox.svg.SVGDiagram;

public class DeviceGraphicsRuntime_Barrier__Map_noHide extends DeviceGraphicsRuntime{

    public DeviceGraphicsRuntime_Barrier__Map_noHide(Device device, SVGDiagram diagram) {
        super(device, diagram);
    }
    
    private boolean  flashOn = false;
    @Override
    public void timer() {

        flashOn = !flashOn;

        // Each timer tick redraws the full status view, so the symbol follows the latest device
        // data without a separate refresh call.
        status();
    }

    @Override
    public void status() {

        Device device = getDevice();

        // These black defaults stay in place when the status code is outside 1 to 8, because the
        // switch below has no default branch.
        String background = "#000000";
        String border = "#000000";

        BarrierStatus barrierStatus = (BarrierStatus) device.getDeviceStatus();

        BarrierRealtime realtime = (BarrierRealtime) device.getDeviceRealtime();
        
        // Codes 7 and 8 give the same magenta pair, so the two cannot be told apart on this
        // symbol.
        switch(barrierStatus.status) {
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

        setText("Information text", String.valueOf(device.getDeviceInformation().number));

        setAttribute("background", "fill", background,999);
        setAttribute("border", "stroke", border,999);
        // The alarm ring takes its stroke colour from the status background, and its stroke width
        // comes from the device's alarm severity value.
        setAttribute("alarm", "stroke", background,999);
        setAttribute(getElement("alarm"), "stroke-width", device.getServerityAlarm(),999);

        // Both icons and the lock are hidden first, so an element shown by an earlier redraw is
        // cleared before the switches below show the current ones.
        setAttribute("icon_open", "display", "none",999);
        setAttribute("icon_close", "display", "none",999);

        setAttribute("lock", "display", "none",999);

        // ITC realtime data is used when present, otherwise the general block. Position 2 shows
        // the close icon; 1 and every other value, for example 3, show the open icon tinted with
        // the border colour.
        switch(realtime.itc!=null?realtime.itc.position:realtime.general.position) {
            case 1:
                setAttribute("icon_open", "display", "inline",999);
                setAttribute("icon_open", "fill", border,999);
                break;
            case 2:
                setAttribute("icon_close", "display", "inline",999);
                setAttribute("icon_close", "fill", border,999);
                break;
            default:
                setAttribute("icon_open", "display", "inline",999);
                setAttribute("icon_open", "fill", border,999);
                break;
        }

        // Only lock value 1 shows the lock; any other value leaves it hidden by the reset above.
        switch(realtime.itc!=null?realtime.itc.lock:realtime.general.lock) {
            case 1:
                setAttribute("lock", "display", "inline");
                break;

            default:
                break;
        }
    }

    @Override
    public void commands() {

        DeviceCommands cmd = getDeviceCommands();

        // Blue is the colour when there are no commands; any non-empty command set switches the
        // symbol to green.
        String  background  = "#0000FF";
        String  border      = "#00007C";

        if (!cmd.isEmpty()) {

            background  = "#00FF00";
            border      = "#007C00";
        }

        setText("Information text", String.valueOf(device.getDeviceInformation().number));

        setAttribute("Icon", "display", "inline");
        setAttribute("Icon", "fill", border);

        setAttribute("Aura", "display", "none");
        setAttribute("Background", "fill", background);
        setAttribute("Border", "stroke", border);
    }
}
