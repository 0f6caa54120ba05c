/*
 * Draws a ventilation zone map symbol from the device's status, information and alarms, and hides
 * the whole symbol when the zone is at level 0 with no alarm. status() first shows the root and
 * resets every element to a default look. It then applies a colour set picked by status code, an
 * alarm outline scaled by severity, and the icon for the sign of currentLevel. Each stage sits in
 * its own try block, so a failure in one keeps the earlier settings and the later stages still
 * run; an outer catch swallows anything else.
 */
package TelraLia;

import art.library.model.devices.Device;
import art.library.model.devices.DeviceGraphicsRuntime;
import art.library.model.devices.tunnel.ventilationzone.VentilationZoneAlarms;
import art.library.model.devices.tunnel.ventilationzone.VentilationZoneInformation;
import art.library.model.devices.tunnel.ventilationzone.VentilationZoneStatus;

import com.kitfox.svg.SVGDiagram;
import com.kitfox.svg.SVGElement;

public class TelraLiaMapHide extends DeviceGraphicsRuntime {

    public TelraLiaMapHide(Device device, SVGDiagram diagram) {

        super(device, diagram);

    }

    public void status() {

        try {

            Device device = this.getDevice();

            // The casts assume ventilation zone status, information and alarm objects; any other
            // type throws a ClassCastException that the outer catch swallows before anything is
            // drawn.
            VentilationZoneStatus status = (VentilationZoneStatus) device.getDeviceStatus();

            VentilationZoneInformation information = (VentilationZoneInformation) device.getDeviceInformation();

            VentilationZoneAlarms alarms = (VentilationZoneAlarms) device.getDeviceAlarms();

            // The root is shown again on every call because the last step may have hidden it on an
            // earlier one.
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

            // Shown on every call, as the zero-level branch below hides it.
            setAttribute(textLevel, "display", "inline", 999);
            // %01d prints the level with no padding and replace strips the sign, so -3 shows as 3
            // and 12 as 12; the direction is carried by the icons instead.
            setText("Text Level", String.format("%01d", status.currentLevel).replace("-", ""));

            setAttribute(background, "fill", "#00FF00");
            setAttribute(border, "stroke", "#800080");
            setAttribute(alarm, "display", "none");

            setAttribute(iconPositive, "fill", "#007C00", 999);
            setAttribute(iconNegative, "fill", "#007C00", 999);

            // All three icons start hidden, so only the one chosen by the level stage below is
            // shown.
            setAttribute(iconDeactivated, "display", "none", 999);
            setAttribute(iconNegative, "display", "none", 999);
            setAttribute(iconPositive, "display", "none", 999);

            try {

                switch (status.status) {
                    case 4:
                    case 7:
                    case 8:
                        setAttribute(background, "fill", "#FF00FF");
                        // Status 4, 7 or 8 returns at once with a magenta background, so the alarm
                        // outline, level icons and final hide check do not run and all icons stay
                        // hidden.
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

                // Opacity doubles with each severity step: severity 3 gives 8/32 = 0.25 and
                // severity 5 gives 32/32 = 1.
                double strokeopacity = Math.pow(2, alarms.getServerityAlarm()) / 32.0d;

                if (alarms.getServerityAlarm() > 0) {
                    setAttribute(alarm, "stroke", "#FF0000");
                    setAttribute(alarm, "stroke-opacity", strokeopacity);
                    setAttribute(alarm, "display", "inline");
                }

                else {
                    // With no alarm the border is set back to dark green, which replaces the
                    // colour the status switch chose for it.
                    setAttribute(border, "stroke", "#007C00");
                    setAttribute(border, "display", "inline");
                    setAttribute(border, "stroke-opacity", 1d);
                }
            } catch (Exception e) {

            }

            try {

                if(status.currentLevel > 0) {

                    setAttribute(iconNegative, "display", "none", 999);
                    setAttribute(iconPositive, "display", "inline", 999);

                } else if(status.currentLevel < 0) {
                    
                    setAttribute(iconPositive, "display", "none", 999);
                    setAttribute(iconNegative, "display", "inline", 999);
                    
                } else {
                    // At level 0 the symbol turns grey and the level text is hidden; for status 5
                    // or 6 this also overrides the background and border colours set above.
                    setAttribute(iconDeactivated, "display", "inline");
                    setAttribute(background, "fill", "#808080");
                    setAttribute(border, "stroke", "#808080");
                    setAttribute(textLevel, "display", "none", 999);
                    setAttribute(iconPositive, "display", "none", 999);
                    setAttribute(iconNegative, "display", "none", 999);
                }
               
            } catch (Exception e) {

            }

            // Hide the whole symbol when the zone is idle and has no alarm
            if(status.currentLevel == 0 && alarms.getServerityAlarm() <= 0) {
                setAttribute("SVG", "display", "none", 999);
            }

        } catch (Exception e) {

        }

    }

}
