/*
 * Draws both the reported status and the pending commands of a device onto one SVG diagram by
 * toggling the display attribute of tagged elements. status() and commands() override separate
 * entry points of the base runtime. Each casts the device data to its rotapanel type and calls a
 * set of overloaded update methods, and Java picks the status or command overload from the
 * argument's type. Each update reads one tag, finds elements by their tag value, and shows those
 * matching the current value while hiding the rest. Text elements for the interval and hour of day
 * are also rewritten when those values are in range.
 */
package Brariren;

import art.library.model.devices.Device;
import art.library.model.devices.DeviceAlarms;
import art.library.model.devices.DeviceGraphicsRuntime;
import art.library.model.devices.vms.rotapanel.VmsRotapanelCommands;
import art.library.model.devices.vms.rotapanel.VmsRotapanelStatus;

import com.kitfox.svg.SVGDiagram;
import com.kitfox.svg.SVGElement;

import java.util.stream.Stream;

/**
 * Same status rendering as BrarirenStatus, plus a second set of elements drawn from the pending
 * commands. The command elements use different tag names ("art.field.light" and so on, rather than
 * "art.field.status...."), so the two sets never touch the same elements.
 */
public class BrarirenStatusAndCommands extends DeviceGraphicsRuntime {

  public BrarirenStatusAndCommands(Device device, SVGDiagram diagram) {
    super(device, diagram);
  }

  @Override
  public void status() {
    Device device = getDevice();
    // The device's status must be a VmsRotapanelStatus, or this cast throws before any element is
    // updated.
    VmsRotapanelStatus status = (VmsRotapanelStatus) device.getDeviceStatus();

    updateFaceElements(status);
    updateLightModeElements(status);
    updateControlModeElements(status);
    updateTestModeElements(status);
    updateRotationIntervalElements(status);
    updateAlarmElements(device.getDeviceAlarms());
  }

  @Override
  public void commands() {
    // The result of getDeviceCommands() must be a VmsRotapanelCommands, or the cast throws
    // ClassCastException and no command element is touched.
    VmsRotapanelCommands commands = (VmsRotapanelCommands) getDeviceCommands();

    // These calls resolve to the overloads taking VmsRotapanelCommands. Each reads a different
    // tag, so their order does not affect the drawing.
    updateLightModeElements(commands);
    updateTestModeElements(commands);
    updateIntervalModeElements(commands);
    updateHourOfDayElements(commands);
    updateFaceElements(commands);
  }

  /**
   * The status methods below are the same as in BrarirenStatus. Changes made there have to be
   * mirrored here.
   */
  private void updateLightModeElements(VmsRotapanelStatus status) {
    String fieldValue = "art.field.status.lightActive.visibility";
    SVGElement[] elements =
        getElementsContainingField(fieldValue).toArray(new SVGElement[0]);
    // get() throws NoSuchElementException if no element is tagged "true"; the diagram has to
    // provide one element for each of the two states.
    SVGElement elementActive =
        Stream.of(elements)
            .filter(el -> "true".equals(el.getPresAbsolute(fieldValue).getStringValue()))
            .findAny()
            .get();
    SVGElement elementInactive =
        Stream.of(elements)
            .filter(el -> "false".equals(el.getPresAbsolute(fieldValue).getStringValue()))
            .findAny()
            .get();

    setAttribute(elementActive, "display", status.lightActive ? "inline" : "none", 999);
    setAttribute(elementInactive, "display", status.lightActive ? "none" : "inline", 999);
  }

  private void updateControlModeElements(VmsRotapanelStatus status) {
    String fieldValue = "art.field.status.manualControlActive.visibility";
    SVGElement[] elements =
        getElementsContainingField(fieldValue).toArray(new SVGElement[0]);
    SVGElement elementActive =
        Stream.of(elements)
            .filter(el -> "true".equals(el.getPresAbsolute(fieldValue).getStringValue()))
            .findAny()
            .get();
    SVGElement elementInactive =
        Stream.of(elements)
            .filter(el -> "false".equals(el.getPresAbsolute(fieldValue).getStringValue()))
            .findAny()
            .get();

    setAttribute(elementActive, "display", status.manualControlActive ? "inline" : "none", 999);
    setAttribute(elementInactive, "display", status.manualControlActive ? "none" : "inline", 999);
  }

  private void updateTestModeElements(VmsRotapanelStatus status) {
    String fieldValue = "art.field.status.turnTestActive.visibility";
    SVGElement[] elements =
        getElementsContainingField(fieldValue).toArray(new SVGElement[0]);
    SVGElement elementActive =
        Stream.of(elements)
            .filter(el -> "true".equals(el.getPresAbsolute(fieldValue).getStringValue()))
            .findAny()
            .get();
    SVGElement elementInactive =
        Stream.of(elements)
            .filter(el -> "false".equals(el.getPresAbsolute(fieldValue).getStringValue()))
            .findAny()
            .get();

    setAttribute(elementActive, "display", status.turnTestActive ? "inline" : "none", 999);
    setAttribute(elementInactive, "display", status.turnTestActive ? "none" : "inline", 999);
  }

  private void updateRotationIntervalElements(VmsRotapanelStatus status) {
    String fieldValue = "art.field.status.rotationInterval.visibility";
    SVGElement[] elements =
        getElementsContainingField(fieldValue).toArray(new SVGElement[0]);
    SVGElement elementActive =
        Stream.of(elements)
            .filter(el -> "!=0".equals(el.getPresAbsolute(fieldValue).getStringValue()))
            .findAny()
            .get();
    SVGElement elementInactive =
        Stream.of(elements)
            .filter(el -> "0".equals(el.getPresAbsolute(fieldValue).getStringValue()))
            .findAny()
            .get();

    // Only strictly positive intervals count as active. A rotationInterval of -5 shows the "0"
    // element, the same as 0.
    setAttribute(elementActive, "display", (status.rotationInterval > 0) ? "inline" : "none", 999);
    setAttribute(elementInactive, "display", (status.rotationInterval > 0) ? "none" : "inline", 999);
  }

  private void updateAlarmElements(DeviceAlarms alarms) {
    String fieldValue = "art.field.alarms.getServerityAlarm.visibility";
    SVGElement[] elements =
        getElementsContainingField(fieldValue).toArray(new SVGElement[0]);

    // Each alarm element is compared by its integer tag. With severity 3, only elements tagged 3
    // stay visible; with an untagged severity, every element is hidden.
    for (SVGElement element : elements) {
      setAttribute(
          element,
          "display",
          (alarms.getServerityAlarm() == element.getPresAbsolute(fieldValue).getIntValue())
              ? "inline"
              : "none",
          999);
    }
  }

  private void updateFaceElements(VmsRotapanelStatus status) {
    String fieldValue = "art.field.status.face.visibility";
    SVGElement[] elements =
        getElementsContainingField(fieldValue).toArray(new SVGElement[0]);

    // Shows only the elements whose integer tag equals status.face; all others in the group are
    // set to none.
    for (SVGElement element : elements) {
      setAttribute(
          element,
          "display",
          (status.face == element.getPresAbsolute(fieldValue).getIntValue()) ? "inline" : "none",
          999);
    }
  }

  private void updateLightModeElements(VmsRotapanelCommands commands) {
    String fieldValue = "art.field.light.visibility";
    SVGElement[] elements =
        getElementsContainingField(fieldValue).toArray(new SVGElement[0]);
    // The three lookups require elements tagged "0", "1" and "2". A missing one makes get() throw,
    // which ends the update before any display is set.
    SVGElement element0 =
        Stream.of(elements)
            .filter(el -> "0".equals(el.getPresAbsolute(fieldValue).getStringValue()))
            .findAny()
            .get();
    SVGElement element1 =
        Stream.of(elements)
            .filter(el -> "1".equals(el.getPresAbsolute(fieldValue).getStringValue()))
            .findAny()
            .get();
    SVGElement element2 =
        Stream.of(elements)
            .filter(el -> "2".equals(el.getPresAbsolute(fieldValue).getStringValue()))
            .findAny()
            .get();

    // light <= 0 falls back to the "0" element, so -1 shows it too. A value above 2, such as 3,
    // matches none and hides all three.
    setAttribute(element0, "display", (commands.light <= 0) ? "inline" : "none", 999);
    setAttribute(element1, "display", (commands.light == 1) ? "inline" : "none", 999);
    setAttribute(element2, "display", (commands.light == 2) ? "inline" : "none", 999);
  }

  private void updateTestModeElements(VmsRotapanelCommands commands) {
    String fieldValue = "art.field.test.visibility";
    SVGElement[] elements =
        getElementsContainingField(fieldValue).toArray(new SVGElement[0]);
    SVGElement element0 =
        Stream.of(elements)
            .filter(el -> "0".equals(el.getPresAbsolute(fieldValue).getStringValue()))
            .findAny()
            .get();
    SVGElement element1 =
        Stream.of(elements)
            .filter(el -> "1".equals(el.getPresAbsolute(fieldValue).getStringValue()))
            .findAny()
            .get();
    SVGElement element2 =
        Stream.of(elements)
            .filter(el -> "2".equals(el.getPresAbsolute(fieldValue).getStringValue()))
            .findAny()
            .get();

    // Same mapping as for light: test 0 or below shows the "0" element, 1 and 2 show their own,
    // and any higher value hides all three.
    setAttribute(element0, "display", (commands.test <= 0) ? "inline" : "none", 999);
    setAttribute(element1, "display", (commands.test == 1) ? "inline" : "none", 999);
    setAttribute(element2, "display", (commands.test == 2) ? "inline" : "none", 999);
  }

  private void updateIntervalModeElements(VmsRotapanelCommands commands) {
    String fieldValue = "art.field.interval.visibility";
    SVGElement[] elements =
        getElementsContainingField(fieldValue).toArray(new SVGElement[0]);
    // Collects every element tagged ">0". Unlike the single "-1" and "0" lookups below, this array
    // may be empty without error.
    SVGElement[] elementEqualOrGreaterThan0 =
        Stream.of(elements)
            .filter(el -> ">0".equals(el.getPresAbsolute(fieldValue).getStringValue()))
            .toArray(SVGElement[]::new);
    SVGElement elementMinus1 =
        Stream.of(elements)
            .filter(el -> "-1".equals(el.getPresAbsolute(fieldValue).getStringValue()))
            .findAny()
            .get();
    SVGElement element0 =
        Stream.of(elements)
            .filter(el -> "0".equals(el.getPresAbsolute(fieldValue).getStringValue()))
            .findAny()
            .get();

    // With interval 15 the ">0" elements show and the others hide. With -2 or lower nothing in the
    // group is shown, since only -1, 0 and positive values have an element.
    Stream.of(elementEqualOrGreaterThan0)
        .forEach(
            el ->
                setAttribute(el, "display", (commands.interval > 0) ? "inline" : "none", 999));
    setAttribute(elementMinus1, "display", (commands.interval == -1) ? "inline" : "none", 999);
    setAttribute(element0, "display", (commands.interval == 0) ? "inline" : "none", 999);
    // The text is rewritten only for positive values and otherwise keeps whatever it held before.
    // With interval 15 it becomes "15 '", and only the first element returned for the text tag is
    // changed.
    if (commands.interval > 0) {
      setText(
          getElementsContainingField("art.field.interval.text").get(0),
          String.valueOf(commands.interval) + " '");
    }
  }

  private void updateHourOfDayElements(VmsRotapanelCommands commands) {
    String fieldValue = "art.field.hourOfDay.visibility";
    SVGElement[] elements =
        getElementsContainingField(fieldValue).toArray(new SVGElement[0]);
    // The tag here is ">=0", so hour 0 belongs to this group, whereas for the interval 0 has its
    // own element.
    SVGElement[] elementEqualOrGreaterThan0 =
        Stream.of(elements)
            .filter(el -> ">=0".equals(el.getPresAbsolute(fieldValue).getStringValue()))
            .toArray(SVGElement[]::new);
    SVGElement elementMinus1 =
        Stream.of(elements)
            .filter(el -> "-1".equals(el.getPresAbsolute(fieldValue).getStringValue()))
            .findAny()
            .get();
    SVGElement elementMinus2 =
        Stream.of(elements)
            .filter(el -> "-2".equals(el.getPresAbsolute(fieldValue).getStringValue()))
            .findAny()
            .get();

    // With hourOfDay 7 the ">=0" elements show and the "-1" and "-2" ones hide. Values below -2
    // leave every element in the group hidden.
    Stream.of(elementEqualOrGreaterThan0)
        .forEach(
            el ->
                setAttribute(
                    el, "display", (commands.hourOfDay >= 0) ? "inline" : "none", 999));
    setAttribute(elementMinus1, "display", (commands.hourOfDay == -1) ? "inline" : "none", 999);
    setAttribute(elementMinus2, "display", (commands.hourOfDay == -2) ? "inline" : "none", 999);
    // The hour is written as a bare number, so hourOfDay 7 gives "7"; negative values leave the
    // text untouched.
    if (commands.hourOfDay >= 0) {
      setText(
          getElementsContainingField("art.field.hourOfDay.text").get(0),
          String.valueOf(commands.hourOfDay));
    }
  }

  private void updateFaceElements(VmsRotapanelCommands commands) {
    String fieldValue = "art.field.face.visibility";
    SVGElement[] elements =
        getElementsContainingField(fieldValue).toArray(new SVGElement[0]);

    // The command face reads its own tag, separate from the status face tag, with the same rule:
    // elements whose integer tag equals commands.face show, and all others hide.
    for (SVGElement element : elements) {
      setAttribute(
          element,
          "display",
          (commands.face == element.getPresAbsolute(fieldValue).getIntValue()) ? "inline" : "none",
          999);
    }
  }
}
