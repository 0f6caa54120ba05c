/*
 * Draws a banner sign's live status on an SVG diagram and scrolls text that is too long for the
 * display. status() first hides every text variant, both mode icons and both state labels, and
 * resets the background. It then reveals only the elements the current status selects, so each
 * call repaints from a clean slate. timer() advances the shared position field and calls status()
 * to redraw the scrolled window, and status() reads position to choose which slice of the text to
 * show. Exceptions in each block are swallowed, so a partial status still draws whatever came
 * before the failure.
 */
import art.library.model.devices.Device;
import art.library.model.devices.vms.banner.BannerAlarms;
import art.library.model.devices.vms.banner.BannerInformation;
import art.library.model.devices.vms.banner.BannerStatus;

import com.kitfox.svg.SVGDiagram;

public class DeviceGraphicsRuntime_Inforpark_VmsBannerStatus extends DeviceGraphicsRuntime {

    public DeviceGraphicsRuntime_Inforpark_VmsBannerStatus(Device device, SVGDiagram diagram) {
        super(device, diagram);
    }
    
    /**
     * First character of the scrolling window. timer() writes it and status() reads it; timer()
     * wraps it, so it stays between 0 and the text length minus one.
     */
    private int position = 0;
    
    // Scrolls the text one character per tick when it is longer than the display
    public void timer() {
        try {
            BannerStatus status = (BannerStatus)device.getDeviceStatus();
            String text = status.rotulosElectronicos.text;
            int fontlength = 10;
            if(status.rotulosElectronicos.fontSize == 2)
                fontlength = 8;
            
            if(text.length() > fontlength) {
                position++;
                // Wraps to the start once every character has led the window; a 12-character text
                // goes from 11 back to 0 on the next tick.
                if(position >= text.length())
                    position = 0;
                
                status();
                return;
            }
        }catch(Exception ex) {
        }
        
        // Reached when the text fits or when anything above threw, such as a null status or text,
        // so the next long text starts scrolling from its first character.
        position = 0;
    }
    
    public void status() {
        try {
            Device device = getDevice();
            BannerInformation information = (BannerInformation)device.getDeviceInformation();
            BannerStatus status = (BannerStatus)device.getDeviceStatus();
            BannerAlarms alarms = (BannerAlarms)device.getDeviceAlarms();
            
            // All six font and alignment variants are hidden first, so at most one is visible once
            // this call ends.
            setAttribute("Font-12-Center", "display", "none");
            setAttribute("Font-12-Right", "display", "none");
            setAttribute("Font-12-Left", "display", "none");
            setAttribute("Font-16-Center", "display", "none");
            setAttribute("Font-16-Right", "display", "none");
            setAttribute("Font-16-Left", "display", "none");
            setAttribute("Background", "fill", "#FF00FF");
            setAttribute("Auto", "display", "none");
            setAttribute("Manual", "display", "none");
            setAttribute("lblObert", "display", "none");
            setAttribute("lblTancat", "display", "none");
            
            String foreground = "#800080";
            String background = "#FF00FF";
            
            try {
                // The Manual icon's position is set before either mode icon is shown.
                // operationMode 1 shows Manual, 2 shows Auto, and any other value leaves both
                // hidden.
                setAttribute("Manual", "transform", "translate(54.25853,125.47335)");
                switch(status.rotulosElectronicos.operationMode) {
                    case 1:
                        setAttribute("Manual", "display", "inline");
                    break;
                    case 2:
                        setAttribute("Auto", "display", "inline");
                    break;
                }
            } catch(Exception ex) {
                ;
            }
            
            try {
                // Status codes 1 to 8 pick the background; for example, 3 gives #FF0000. Any other
                // code keeps the default #FF00FF.
                switch(status.status) {
                    case 1:
                        background = "#0000FE";
                    break;
                    case 2:
                        background = "#FFFF00";
                    break;
                    case 3:
                        background = "#FF0000";
                    break;
                    case 4:
                        background = "#B97A57";
                    break;
                    case 5:
                        background = "#808080";
                    break;
                    case 6:
                        background = "#0000FF";
                    break;
                    case 7:
                        background = "#FF00FF";
                    break;
                    case 8:
                        background = "#FF00FF";
                    break;
                }
                
                if(status.rotulosElectronicos != null) {
                    switch(status.rotulosElectronicos.state) {
                        case 1:
                            setAttribute("lblObert", "display", "inline");
                        break;
                        case 2:
                            setAttribute("lblTancat", "display", "inline");
                        break;
                    }

                    // Codes 1 to 6 pick distinct colours, while 7 and any unknown code give
                    // #FFFFFF. The #800080 default survives only when rotulosElectronicos is null,
                    // and then no text is drawn.
                    switch(status.rotulosElectronicos.foreground) {
                        case 1:
                            foreground = "#FF0000";
                        break;
                        case 2:
                            foreground = "#00FF00";
                        break;
                        case 3:
                            foreground = "#FFFF00";
                        break;
                        case 4:
                            foreground = "#0000FF";
                        break;
                        case 5:
                            foreground = "#FF00FF";
                        break;
                        case 6:
                            foreground = "#00FFFF";
                        break;
                        case 7:
                            foreground = "#FFFFFF";
                        break;
                        default:
                            foreground = "#FFFFFF";
                        break;
                    }
                } 

                // Fill and stroke get the same colour. Both are skipped if an earlier line in this
                // block throws.
                setAttribute("Background", "fill", background);
                setAttribute("Background", "stroke", background);
            } catch (Exception ex){
                ;
            }

            try {
                if(status.rotulosElectronicos != null) {
                    String fontsize = "Font-12-Center";
                    int fontlength = 10;
                    if(status.rotulosElectronicos.fontSize == 2) {
                        fontlength = 8;
                        fontsize = "Font-16-Center";
                    }
                    
                    String text = status.rotulosElectronicos.text;
                    // Text longer than the width scrolls in the centred element whatever
                    // horizontalAlignment says. Once position passes 0, three spaces and a second
                    // copy are appended so the window can wrap. For example, a 12-character text
                    // at position 5 with width 10 shows characters 5 to 14 of the 27-character
                    // joined string.
                    if(text.length() > fontlength) {
                        if(position > 0)
                            text += "   "+status.rotulosElectronicos.text;

                        text = text.substring(position, Math.min(position+fontlength, text.length()));
                        setText(fontsize, text);
                    } else {
                        // Alignment 1 chooses Left, 3 chooses Right and anything else chooses
                        // Center. split("-")[1] keeps the size part, so Font-16-Center with
                        // alignment 3 becomes Font-16-Right.
                        switch(status.rotulosElectronicos.horizontalAlignment) {
                            case 1:
                                fontsize = fontsize = "Font-"+fontsize.split("-")[1]+"-Left";
                            break;
                            case 3:
                                fontsize = "Font-"+fontsize.split("-")[1]+"-Right";
                            break;
                            default:
                                fontsize = "Font-"+fontsize.split("-")[1]+"-Center";
                            break;
                        }
                        setText(fontsize, text);
                    }

                    // fontsize now names the single element that received the text, so only that
                    // element is coloured and shown. A null text throws before this point and
                    // leaves every text element hidden.
                    setAttribute(fontsize, "fill", foreground);
                    setAttribute(fontsize, "display", "inline");
                }
            } catch (Exception ex){
                ;
            }
        } catch(Exception ex) {
            ;
        }
    }
}
