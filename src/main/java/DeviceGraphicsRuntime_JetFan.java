/*
 * Draws a jet fan's live status and pending commands on an SVG diagram. status() hides the arrows
 * and symbols and shows the alarm marker matching the current severity. It then colours the
 * background, and the arrow for the fan's direction, by status code. commands() instead shows the
 * commanded direction and any counter-reset markers over fixed colours.
 */
import art.library.model.devices.Device;
import art.library.model.devices.tunnel.jetfan.JetFanAlarms;
import art.library.model.devices.tunnel.jetfan.JetFanCommands;
import art.library.model.devices.tunnel.jetfan.JetFanStatus;

import com.kitfox.svg.SVGDiagram;

import java.awt.Color;

public class DeviceGraphicsRuntime_JetFan extends DeviceGraphicsRuntime {

    public DeviceGraphicsRuntime_JetFan(Device device, SVGDiagram diagram) {
        super(device, diagram);
    }

    public void status() {
        try {
            Device device = getDevice();
            JetFanStatus status = (JetFanStatus)device.getDeviceStatus();
            JetFanAlarms alarms = (JetFanAlarms)device.getDeviceAlarms();

            // Default background for unknown status codes. startingColor fills an arrow whose fan
            // is in a starting-timing state.
            String background = "#FF00FF";
            String startingColor = "#ffff00";

            String componentBackground = "background";
            String componentArrowDirect = "direct";
            String componentArrowReverse = "reverse";
            String componentManSymbol = "man";
            String componentHandSymbol = "manual";
            String componentAlarmSymbol = "alarm";

            setAttribute(componentArrowDirect, "display", "none");
            setAttribute(componentArrowReverse, "display", "none");
            setAttribute(componentManSymbol, "display", "none");
            setAttribute(componentHandSymbol, "display", "none");
            setAttribute(componentAlarmSymbol, "display", "none");

            // One of Alarm_0 to Alarm_5 is shown when the severity is in 0 to 5, and a severity
            // outside that range hides them all.
            for(int i=0; i<=5; i++) {
                setAttribute("Alarm_"+i, "display", alarms.getServerityAlarm() == i ? "inline" : "none");
            }

            try {
                // Codes 1 to 8 set the background; for example, 3 gives #FF0000. Other codes keep
                // #FF00FF.
                switch(status.status) {
                    case 		1										: background = "#00FF00";break;			
                    case 		2                                       : background = "#FFFF00";break;			
                    case 		3	                                    : background = "#FF0000";break;
                    case 		4										: background = "#B97A57";break;			
                    case 		5										: background = "#808080";break;			
                    case 		6										: background = "#0000FF";break;			
                    case 		7										: background = "#FF00FF";break;
                    case 		8										: background = "#FF00FF";break;
                }
                
                // Steady direct or reverse states fill their arrow with the status colour, and
                // starting-timing states use startingColor instead. Any other state leaves both
                // arrows hidden.
                if(status.state == JetFanStatus.JETFAN_STATE_DIRECT) {
                    setAttribute(componentArrowDirect, "display", "inline");
                    setAttribute(componentArrowDirect, "fill", background);
                } else if(status.state == JetFanStatus.JETFAN_STATE_REVERSE) {
                    setAttribute(componentArrowReverse, "display", "inline");
                    setAttribute(componentArrowReverse, "fill", background);
                } else if(status.state == JetFanStatus.JETFAN_STATE_DIRECT_STARTING_TIMING) {
                    setAttribute(componentArrowDirect, "display", "inline");
                    setAttribute(componentArrowDirect, "fill", startingColor);
                } else if(status.state == JetFanStatus.JETFAN_STATE_REVERSE_STARTING_TIMING) {
                    setAttribute(componentArrowReverse, "display", "inline");
                    setAttribute(componentArrowReverse, "fill", startingColor);
                }
                setAttribute(componentHandSymbol, "display", alarms.alarm_manual_control > 0 ?"inline":"none");
                setAttribute(componentManSymbol, "display", alarms.alarm_local_control > 0 ?"inline":"none");
                // The local-control symbol is two steps darker than the background. Color.darker()
                // scales each channel by 0.7 and truncates, so #00FF00 goes 255 to 178 to 124,
                // giving #007c00. getRGB() carries an opaque alpha, so toHexString gives eight
                // digits and substring(2) drops the alpha pair.
                setAttribute(componentManSymbol, "fill", "#"+Integer.toHexString(Color.decode(background).darker().darker().getRGB()).substring(2));
                setAttribute(componentBackground, "fill", background);
                
            }catch(Exception ex) {
                ;
            }
        }catch(Exception ex) {
            ;
        }
    }
    
    
    @Override
    public void commands() {
        // The direct state shows the direct arrow and the reverse state the reverse arrow; any
        // other value hides both. This method has no try block, so exceptions propagate.
        JetFanCommands commands = (JetFanCommands)getDeviceCommands();
        
        String commandBackground = "#9E9E9E";
        String commandWindFlow   = "#88A1EB";

        setAttribute("direct", "display", commands.state == JetFanStatus.JETFAN_STATE_DIRECT ? "inline" : "none");
        setAttribute("reverse", "display", commands.state == JetFanStatus.JETFAN_STATE_REVERSE ? "inline" : "none");

        // Each reset marker is shown only when its command field equals 1.
        setAttribute("restart_hours", "display", commands.resetWorkingHours == 1 ? "inline" : "none");
        setAttribute("restart_starts", "display", commands.resetStartsNumber == 1 ? "inline" : "none");
        setAttribute("restart_stops", "display", commands.resetStopsNumber == 1 ? "inline" : "none");
        
        // The command view uses fixed colours that do not depend on status: a #9E9E9E panel and
        // #88A1EB arrows.
        setAttribute("background", "fill", commandBackground);
        setAttribute("direct", "fill", commandWindFlow);
        setAttribute("reverse", "fill", commandWindFlow);
    }
}
