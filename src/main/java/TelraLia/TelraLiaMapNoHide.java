/*
 * Draws a ventilation zone map symbol from the device's status, information and alarms in stages:
 * show the root, reset every element to a default look, colour by status code, outline by alarm
 * severity and pick an icon by the sign of currentLevel. Each stage has its own try block, so a
 * failure in one keeps what came before and the later stages still run, while an outer catch
 * swallows anything else.
 */
package TelraLia;

import art.library.model.devices.Device;
import art.library.model.devices.DeviceGraphicsRuntime;
import art.library.model.devices.tunnel.ventilationzone.VentilationZoneAlarms;
import art.library.model.devices.tunnel.ventilationzone.VentilationZoneInformation;
import art.library.model.devices.tunnel.ventilationzone.VentilationZoneStatus;

import com.kitfox.svg.SVGDiagram;
import com.kitfox.svg.SVGElement;

/**
 * Same drawing as TelraLiaMapHide, but the symbol always stays visible, even when the level
 * is 0 and no alarm is active.
 */
public class TelraLiaMapNoHide extends DeviceGraphicsRuntime{

    public TelraLiaMapNoHide(Device device, SVGDiagram diagram) {
    
        super(device, diagram);
    
    }
    
    public void status() {

        try {

            Device device = this.getDevice();

            // A device without ventilation zone status, information or alarms fails these casts,
            // and the outer catch ends the call with nothing drawn.
            VentilationZoneStatus status = (VentilationZoneStatus) device.getDeviceStatus();

            VentilationZoneInformation information = (VentilationZoneInformation) device.getDeviceInformation();

            VentilationZoneAlarms alarms = (VentilationZoneAlarms) device.getDeviceAlarms();

            setAttribute("SVG", "display", "inline", 999);

            SVGElement background = this.getElement("Background");
            SVGElement border = this.getElement("Border");
            SVGElement alarm = this.getElement("Alarm");
            this.getElement("Text number");
            SVGElement textLevel = this.getElement("Text Level");
            SVGElement iconPositive = this.getElement("IconPositive");
            SVGElement iconNegative = this.getElement("IconNegative");
            SVGElement iconDeactivated = this.getElement("IconDeactivated");

            setText("Text number", String.valueOf(information.number));

            // The level text is shown each time because the level-0 branch below hides it.
            setAttribute(textLevel, "display", "inline", 999);
            // The sign is stripped from the formatted level, so -4 displays as 4 and the icons
            // carry the direction.
            setText("Text Level", String.format("%01d", status.currentLevel).replace("-", ""));

            setAttribute(background, "fill", "#00FF00");
            setAttribute(border, "stroke", "#800080");
            setAttribute(alarm, "display", "none");

            setAttribute(iconPositive, "fill", "#007C00", 999);
            setAttribute(iconNegative, "fill", "#007C00", 999);

            // Icons start hidden; the level stage below shows at most one of them.
            setAttribute(iconDeactivated, "display", "none", 999);
            setAttribute(iconNegative, "display", "none", 999);
            setAttribute(iconPositive, "display", "none", 999);

            try {

                switch (status.status) {
                    case 4:
                    case 7:
                    case 8:
                        setAttribute(background, "fill", "#FF00FF");
                        // Status 4, 7 or 8 ends the call here with a magenta background, skipping
                        // the alarm outline and the level icons.
                        return;

                    case 5:
                        setAttribute(background, "fill", "#0000FF");
                        setAttribute(iconNegative, "fill", "#000080");
                        setAttribute(iconPositive, "fill", "#000080");
                        setAttribute(border, "stroke", "#000080");
                        break;

                    case 3:
                        setAttribute(background, "fill", "#00FF00");

                        setAttribute(iconNegative, "fill", "#007C00", 999);
                        setAttribute(iconPositive, "fill", "#007C00", 999);

                        setAttribute(border, "stroke", "#007C00", 999);


                        break;

                    case 6:
                        setAttribute(background, "fill", "#B97A57");
                        setAttribute(iconNegative, "fill", "#5A3B2A");
                        setAttribute(iconPositive, "fill", "#5A3B2A");
                        setAttribute(border, "stroke", "#5A3B2A");
                        break;
                    default:
                        break;
                }

            } catch (Exception e) {

            }

            try {

                // For severity s the opacity is 2^s/32, so severity 1 gives 0.0625 and severity 4
                // gives 0.5.
                double strokeopacity = Math.pow(2, alarms.getServerityAlarm()) / 32.0d;

                if (alarms.getServerityAlarm() > 0) {
                    setAttribute(alarm, "stroke", "#FF0000");
                    setAttribute(alarm, "stroke-opacity", strokeopacity);
                    setAttribute(alarm, "display", "inline");
                }

                else {
                    // Without an alarm the border goes back to dark green at full opacity,
                    // replacing the colour the status switch chose.
                    setAttribute(border, "stroke", "#007C00");
                    setAttribute(border, "display", "inline");
                    setAttribute(border, "stroke-opacity", 1d);
                }
            } catch (Exception e) {

            }

            try {

                // The sign of currentLevel picks the icon: positive shows IconPositive, negative
                // IconNegative, and zero the deactivated look below.
                if(status.currentLevel > 0) {

                    setAttribute(iconNegative, "display", "none", 999);
                    setAttribute(iconPositive, "display", "inline", 999);


                } else if(status.currentLevel < 0) {

                    setAttribute(iconPositive, "display", "none", 999);
                    setAttribute(iconNegative, "display", "inline", 999);

                } else {

                    // Level 0 greys out the symbol with a darker border and deactivated icon than
                    // the hiding variant and hides the level text, but the root stays shown.
                    setAttribute(iconDeactivated, "display", "inline");
                    setAttribute(background, "fill", "#808080");
                    setAttribute(border, "stroke", "#404040");
                    setAttribute(iconDeactivated, "fill", "#404040");
                    setAttribute(textLevel, "display", "none", 999);
                    setAttribute(iconPositive, "display", "none", 999);
                    setAttribute(iconNegative, "display", "none", 999);
                }

            } catch (Exception e) {

            }

        } catch (Exception e) {

        }

    }

    
   

}
