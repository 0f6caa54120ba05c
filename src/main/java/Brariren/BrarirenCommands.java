/*
 * Renders a rotapanel's pending commands onto an action SVG by switching the display attribute of
 * elements tagged with art.field.* visibility values. For interval and hourOfDay it also writes
 * the value as text. commands() runs five independent updaters, one for each command field. Each
 * updater collects the elements that carry its field and picks out those whose field value matches
 * a case. It then shows the element for the current value and hides the others.
 */
package Brariren;

import art.library.model.devices.Device;
import art.library.model.devices.DeviceCommands;
import art.library.model.devices.DeviceGraphicsRuntime;
import art.library.model.devices.vms.rotapanel.VmsRotapanelCommands;

import com.kitfox.svg.SVGDiagram;
import com.kitfox.svg.SVGElement;

import java.util.stream.Stream;

public class BrarirenCommands extends DeviceGraphicsRuntime {

    public BrarirenCommands(Device device, DeviceCommands commands, SVGDiagram diagram) {
        super(device, commands, diagram);
    }

    public void commands() {
        VmsRotapanelCommands commands = (VmsRotapanelCommands)getDeviceCommands();
        
        updateLightModeElements(commands);
        updateTestModeElements(commands);
        updateIntervalModeElements(commands);
        updateHourOfDayElements(commands);
        updateFaceElements(commands);
    }
    
    /**
     * Needs an element tagged with each of "0", "1" and "2". If one is missing, findAny().get()
     * throws NoSuchElementException. When a value is tagged on several elements, only the one
     * found is switched.
     */
    private void updateLightModeElements(VmsRotapanelCommands commands) {
        String fieldValue = "art.field.light.visibility";
        SVGElement[] elements = getElementsContainingField(fieldValue).toArray(new SVGElement[0]);
        SVGElement element0 = Stream.of(elements).filter(el -> "0".equals(el.getPresAbsolute(fieldValue).getStringValue())).findAny().get();
        SVGElement element1 = Stream.of(elements).filter(el -> "1".equals(el.getPresAbsolute(fieldValue).getStringValue())).findAny().get();
        SVGElement element2 = Stream.of(elements).filter(el -> "2".equals(el.getPresAbsolute(fieldValue).getStringValue())).findAny().get();

        // Values at or below 0 fall into the "0" element, while a value above 2, say 3, hides all
        // three.
        setAttribute(element0, "display", commands.light <= 0 ? "inline": "none", 999);
        setAttribute(element1, "display", commands.light == 1 ? "inline": "none", 999);
        setAttribute(element2, "display", commands.light == 2 ? "inline": "none", 999);
    }

    /**
     * Uses the same three-element scheme as the light elements, driven by the test field.
     */
    private void updateTestModeElements(VmsRotapanelCommands commands) {
        String fieldValue = "art.field.test.visibility";
        SVGElement[] elements = getElementsContainingField(fieldValue).toArray(new SVGElement[0]);
        SVGElement element0 = Stream.of(elements).filter(el -> "0".equals(el.getPresAbsolute(fieldValue).getStringValue())).findAny().get();
        SVGElement element1 = Stream.of(elements).filter(el -> "1".equals(el.getPresAbsolute(fieldValue).getStringValue())).findAny().get();
        SVGElement element2 = Stream.of(elements).filter(el -> "2".equals(el.getPresAbsolute(fieldValue).getStringValue())).findAny().get();

        setAttribute(element0, "display", commands.test <= 0 ? "inline": "none", 999);
        setAttribute(element1, "display", commands.test == 1 ? "inline": "none", 999);
        setAttribute(element2, "display", commands.test == 2 ? "inline": "none", 999);
    }

    private void updateIntervalModeElements(VmsRotapanelCommands commands) {
        String fieldValue = "art.field.interval.visibility";
        SVGElement[] elements = getElementsContainingField(fieldValue).toArray(new SVGElement[0]);
        // All elements tagged ">0" are collected, not just one, so several parts can appear
        // together whenever the interval is positive.
        SVGElement[] elementEqualOrGreaterThan0 = Stream.of(elements).filter(el -> ">0".equals(el.getPresAbsolute(fieldValue).getStringValue())).toArray(SVGElement[]::new);
        SVGElement elementMinus1 = Stream.of(elements).filter(el -> "-1".equals(el.getPresAbsolute(fieldValue).getStringValue())).findAny().get();
        SVGElement element0 = Stream.of(elements).filter(el -> "0".equals(el.getPresAbsolute(fieldValue).getStringValue())).findAny().get();

        Stream.of(elementEqualOrGreaterThan0).forEach(el -> setAttribute(el, "display", commands.interval > 0 ? "inline": "none", 999));
        // Only -1 and 0 have their own elements, so a value such as -5 hides every interval
        // element.
        setAttribute(elementMinus1, "display", commands.interval == -1 ? "inline": "none", 999);
        setAttribute(element0, "display", commands.interval == 0 ? "inline": "none", 999);
        // Text is rewritten only for positive intervals, for example 15 becomes "15 '" in the
        // first element tagged art.field.interval.text.
        if(commands.interval > 0) {
            setText(getElementsContainingField("art.field.interval.text").get(0), String.valueOf(commands.interval) + " '");
        }
    }

    private void updateHourOfDayElements(VmsRotapanelCommands commands) {
        String fieldValue = "art.field.hourOfDay.visibility";
        SVGElement[] elements = getElementsContainingField(fieldValue).toArray(new SVGElement[0]);
        // Here the tag is ">=0", so hour 0 counts as a set hour, unlike interval, where 0 has its
        // own element.
        SVGElement[] elementEqualOrGreaterThan0 = Stream.of(elements).filter(el -> ">=0".equals(el.getPresAbsolute(fieldValue).getStringValue())).toArray(SVGElement[]::new);
        SVGElement elementMinus1 = Stream.of(elements).filter(el -> "-1".equals(el.getPresAbsolute(fieldValue).getStringValue())).findAny().get();
        SVGElement elementMinus2 = Stream.of(elements).filter(el -> "-2".equals(el.getPresAbsolute(fieldValue).getStringValue())).findAny().get();

        Stream.of(elementEqualOrGreaterThan0).forEach(el -> setAttribute(el, "display", commands.hourOfDay >= 0 ? "inline": "none", 999));
        setAttribute(elementMinus1, "display", commands.hourOfDay == -1 ? "inline": "none", 999);
        setAttribute(elementMinus2, "display", commands.hourOfDay == -2 ? "inline": "none", 999);
        // With hourOfDay -2 only the "-2" element shows and the hour text is left as it was. Hour
        // 7 would show the ">=0" elements and write "7".
        if(commands.hourOfDay >= 0) {
            setText(getElementsContainingField("art.field.hourOfDay.text").get(0), String.valueOf(commands.hourOfDay));
        }
    }

    private void updateFaceElements(VmsRotapanelCommands commands) {
        String fieldValue = "art.field.face.visibility";
        SVGElement[] elements = getElementsContainingField(fieldValue).toArray(new SVGElement[0]);
        // Each tagged element is compared by its integer field value, so any number of faces work.
        // For face 2, the elements tagged 2 show and the rest hide, and a face with no tagged
        // element hides them all.
        for(SVGElement element : elements) {
            setAttribute(element, "display", commands.face == element.getPresAbsolute(fieldValue).getIntValue()? "inline": "none", 999);
        }
    }
}
