/*
 * Draws a banner sign's pending command set on an SVG diagram, scrolling text that is too long for
 * the display. commands() hides every text variant, both mode icons, the reboot marker and both
 * state labels, then shows those the commands select. Text is drawn only when operationMode is 1.
 * timer() advances the shared position field and calls commands() to redraw, and commands() resets
 * position to 0 when operationMode is 2 or reset is 1. Exceptions in each block are swallowed.
 */
import art.library.model.devices.Device;
import art.library.model.devices.vms.banner.BannerCommands;

import com.kitfox.svg.SVGDiagram;

public class DeviceGraphicsRuntime_Inforpark_VmsBanner_Actions extends DeviceGraphicsRuntime {

    public DeviceGraphicsRuntime_Inforpark_VmsBanner_Actions(Device device, SVGDiagram diagram) {
        super(device, diagram);
    }
    
    /**
     * First visible character of the scrolling text, shared between timer() and commands().
     */
    private int position = 0;
    
    
    // Scrolls the text one character per tick when it is longer than the display
    @Override
    public void timer() {
        try {
            BannerCommands deviceCommands = (BannerCommands)getDeviceCommands();
            String text = deviceCommands.rotulosElectronicos.text;
            int fontlength = 10;
            if(deviceCommands.rotulosElectronicos.fontSize == 2)
                fontlength = 8;
            
            
            if(text.length() > fontlength) {
                position++;
                // Wrapping back to 0 after the last character keeps position a valid substring
                // start.
                if(position >= text.length())
                    position = 0;
                
                commands();
                return;
            }
        }catch(Exception ex) {
        }
        
        // Text that fits, or any exception above such as a null command set, restarts scrolling
        // from the first character.
        position = 0;
    }

    @Override
    public void commands() {
        try {
            BannerCommands deviceCommands = (BannerCommands)getDeviceCommands();
            // This default is kept only when rotulosElectronicos is null, and in that case no text
            // is drawn.
            String foreground = "#000000";
            
            try {
                setAttribute("Font-12-Center", "display", "none");
                setAttribute("Font-12-Left", "display", "none");
                setAttribute("Font-12-Right", "display", "none");
                setAttribute("Font-16-Center", "display", "none");
                setAttribute("Font-16-Left", "display", "none");
                setAttribute("Font-16-Right", "display", "none");

                setAttribute("Auto", "display", "none");
                setAttribute("Manual", "display", "none");
                setAttribute("Reboot", "display", "none");
                setAttribute("lblObert", "display", "none");
                setAttribute("lblTancat", "display", "none");

                // Mode 1 shows Manual and mode 2 shows Auto. Auto also restarts scrolling, and any
                // other mode leaves both icons hidden.
                switch (deviceCommands.operationMode) {
                    case 1:
                        setAttribute("Manual", "display", "inline");
                        break;
                    case 2:
                        setAttribute("Auto", "display", "inline");
                        position = 0;
                        break;
                    default:
                }

                // A reset value of 1 shows the Reboot marker and restarts scrolling from the first
                // character.
                switch (deviceCommands.reset) {
                    case 1:
                        setAttribute("Reboot", "display", "inline");
                        position = 0;
                        break;
                    default:
                }

                switch (deviceCommands.state) {
                    case 1:
                        setAttribute("lblObert", "display", "inline");
                        break;
                    case 2:
                        setAttribute("lblTancat", "display", "inline");
                        break;
                }

                
                if (deviceCommands.rotulosElectronicos != null) {
                    // Codes 1 to 6 pick distinct colours, while 7 and any unknown code give
                    // #FFFFFF.
                    switch (deviceCommands.rotulosElectronicos.foreground) {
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
                
            } catch (Exception ex) {
                ;
            }
        
            try {
                // Text is drawn only in mode 1, so in any other mode every text element stays
                // hidden.
                if (deviceCommands.rotulosElectronicos != null && deviceCommands.operationMode==1) {
                    String fontsize = "Font-12-Center";
                    int fontlength = 10;
                    if (deviceCommands.rotulosElectronicos.fontSize == 2) {
                        fontsize = "Font-16-Center";
                        fontlength = 8;
                    }
                    
                    String text = deviceCommands.rotulosElectronicos.text;
                    // Text longer than 10 characters, or 8 when fontSize is 2, scrolls in the
                    // centred element. After the first tick, three spaces and a second copy are
                    // appended so the window wraps. For example, an 11-character text at position
                    // 9 with width 8 shows characters 9 to 16 of the 25-character joined string.
                    if (text.length() > fontlength) {
                        if (position > 0) {
                            text += "   " + deviceCommands.rotulosElectronicos.text;
                        }
                        
                        text = text.substring(position, Math.min(position + fontlength, text.length()));
                        setText(fontsize, text);
                    } else {
                        // Text that fits honours alignment: 1 gives Left, 3 gives Right and
                        // anything else gives Center, keeping the size part from split("-")[1].
                        switch (deviceCommands.rotulosElectronicos.horizontalAlignment) {
                            case 1:
                                fontsize = fontsize = "Font-" + fontsize.split("-")[1] + "-Left";
                                break;
                            case 3:
                                fontsize = "Font-" + fontsize.split("-")[1] + "-Right";
                                break;
                            default:
                                fontsize = "Font-" + fontsize.split("-")[1] + "-Center";
                                break;
                        }
                        setText(fontsize, text);
                    }
                    
                    // Only the element that received the text is coloured and revealed.
                    setAttribute(fontsize, "fill", foreground);
                    setAttribute(fontsize, "display", "inline");
                }
            } catch (Exception ex) {
                ;
            }
        } catch(Exception ex) {
            ;
        }
    }
}
