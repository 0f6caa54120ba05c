/*
 * Draws a detailed barrier symbol from separate SVG layers for the base, position, lock, input and
 * output loops, and traffic light. status() colours the base from the status code and then hides
 * every optional layer. It then takes one of two branches. With no realtime data, or with status 7
 * or 8, it shows the "unknown" variants. Otherwise it shows the layer that matches each realtime
 * field. timer() flips a flag and redraws through status().
 */
package Barrier;

import art.library.model.devices.Device;
import art.library.model.devices.DeviceGraphicsRuntime;
import art.library.model.devices.barrier.BarrierRealtime;

import com.kitfox.svg.SVGDiagram;

public class DeviceGraphicsRuntime_Barrier_status_aspect extends DeviceGraphicsRuntime {

    public DeviceGraphicsRuntime_Barrier_status_aspect(Device device, SVGDiagram diagram) {
        super(device, diagram);
    }
    private boolean flashOn = false;

    @Override
    public void timer() {

        flashOn = !flashOn;

        status();
    }

    @Override
    public void status() {

        Device device = getDevice();

        String background = "#000000";
        String border = "#000000";

        // Realtime may be null here; nothing reads its fields until the null check below has
        // routed that case to the unknown branch.
        BarrierRealtime realtime = (BarrierRealtime) device.getDeviceRealtime();

        /* ------------------------------------------------------------------------------------ *
         * TYLKO KOLOR
         * ------------------------------------------------------------------------------------ */
        switch (device.getStatus()) {
            // Status codes 1 to 8 each select a background and border pair, and any other code
            // keeps black. Codes 7 and 8 share a purple pair, but that pair is overwritten in the
            // unknown branch below.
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
                background = "#c000c0";
                border = "#7C007C";
                break;
            case 8:
                background = "#c000c0";
                border = "#7C007C";
                break;
        }

        // The first base layer takes the background colour and the second takes the darker border
        // colour.
        setAttribute("Barrier base 1", "fill", background);
        setAttribute("Barrier base 2", "fill", border);

        // Every optional layer is hidden here, so a layer shown on a previous redraw is cleared.
        // Only the layers chosen below end up visible.
        setAttribute("Position up", "display", "none");
        setAttribute("Position down", "display", "none");

        setAttribute("Position opening", "display", "none");
        setAttribute("Position closing", "display", "none");

        setAttribute("Lock unlock", "display", "none");
        setAttribute("Lock lock", "display", "none");
        setAttribute("Lock unknown", "display", "none");

        setAttribute("Loop input", "display", "none");
        setAttribute("Loop input unknown", "display", "none");

        setAttribute("Loop output", "display", "none");
        setAttribute("Loop output unknown", "display", "none");

        setAttribute("Loop output", "display", "none");
        setAttribute("Loop output unknown", "display", "none");

        setAttribute("Traffic light green", "display", "none");
        setAttribute("Traffic light yellow", "display", "none");
        setAttribute("Traffic light red", "display", "none");
        setAttribute("Traffic light unknown", "display", "none");

        // No realtime data, or device status 8 / 7: everything shown as unknown
        if (realtime == null
                || device.getDeviceStatus().status == 8
                || device.getDeviceStatus().status == 7) {

            // In the unknown case the base is forced to magenta and purple whatever the status
            // colour was. For example, status 7 first sets "#c000c0"/"#7C007C" and then ends up
            // "#FF00FF"/"#800080". The traffic light, loops and lock switch to their unknown
            // variants, and the tinted ones use the border colour.
            setAttribute("Traffic light unknown", "display", "inline");
            setAttribute("Traffic light unknown", "fill", border);

            setAttribute("Barrier base 1", "fill", "#FF00FF");
            setAttribute("Barrier base 2", "fill", "#800080");

            setAttribute("Loop output", "display", "none");
            setAttribute("Loop input", "display", "none");

            setAttribute("Loop input unknown", "display", "inline");
            setAttribute("Loop output unknown", "display", "inline");

            setAttribute("Lock unknown", "display", "inline");
            setAttribute("Lock unknown", "fill", border);
        } else {
            // ITC data is preferred over the general block. Position 0 recolours the base like the
            // unknown case, values 1 to 4 each show one position layer, and any other value shows
            // no position layer.
            switch (realtime.itc != null ? realtime.itc.position : realtime.general.position) {

                case 0:
                    setAttribute("Barrier base 1", "fill", "#FF00FF");
                    setAttribute("Barrier base 2", "fill", "#800080");
                    break;
                case 1:
                    setAttribute("Position up", "display", "inline");
                    break;
                case 2:
                    setAttribute("Position down", "display", "inline");
                    break;
                case 3:
                    setAttribute("Position opening", "display", "inline");
                    break;
                case 4:
                    setAttribute("Position closing", "display", "inline");
                    break;
            }

            // Lock 0 shows the unknown marker tinted with the border colour, 1 shows locked, 2
            // shows unlocked, and any other value shows none.
            switch (realtime.itc != null ? realtime.itc.lock : realtime.general.lock) {

                case 0:
                    setAttribute("Lock unknown", "display", "inline");
                    setAttribute("Lock unknown", "fill", border);
                    break;
                case 1:
                    setAttribute("Lock lock", "display", "inline");
                    break;
                case 2:
                    setAttribute("Lock unlock", "display", "inline");
                    break;
            }

            // Loop and traffic light layers are only set from ITC data. With only the general
            // block they stay hidden from the reset above.
            if (realtime.itc != null) {
                // Loop value 0 shows the unknown marker and 1 shows the loop. Any other value, for
                // example 2, leaves both variants hidden.
                switch (realtime.itc.loopInput) {
                    case 0:
                        setAttribute("Loop input unknown", "display", "inline");
                        setAttribute("Loop input unknown", "fill", border);
                        break;
                    case 1:
                        setAttribute("Loop input", "display", "inline");
                        break;
                }

                switch (realtime.itc.loopOutput) {
                    case 0:
                        setAttribute("Loop output unknown", "display", "inline");
                        setAttribute("Loop output unknown", "fill", border);
                        break;
                    case 1:
                        setAttribute("Loop output", "display", "inline");
                        break;
                }

                // Values 1, 2 and 3 show green, yellow and red respectively, and 0 shows the
                // tinted unknown light.
                switch (realtime.itc.trafficLight) {
                    case 0:
                        setAttribute("Traffic light unknown", "display", "inline");
                        setAttribute("Traffic light unknown", "fill", border);
                        break;
                    case 1:
                        setAttribute("Traffic light green", "display", "inline");
                        break;
                    case 2:
                        setAttribute("Traffic light yellow", "display", "inline");
                        break;
                    case 3:
                        setAttribute("Traffic light red", "display", "inline");
                        break;
                }
            }

            // This hides elements named Alarm0 up to one below the severity value. A severity of 3
            // hides Alarm0, Alarm1 and Alarm2, and a severity of 0 or less hides none. It runs
            // only in the realtime branch.
            for(int i = 0; i< device.getServerityAlarm(); i++) {
                setAttribute("Alarm"+i, "display", "none");
            }
        }
    }
}
