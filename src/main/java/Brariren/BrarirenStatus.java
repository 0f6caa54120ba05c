/*
 * Renders a device's current status onto an SVG diagram by switching the display attribute of
 * tagged elements between inline and none. Elements are found through a presentation attribute
 * whose name names a status field and whose value says in which state the element is drawn.
 * status() reads the device's status and alarms and calls one update per field. Each update
 * touches only elements carrying its own attribute, so the calls are independent and their order
 * does not change the result.
 */
package Brariren;

import art.library.model.devices.Device;
import art.library.model.devices.DeviceAlarms;
import art.library.model.devices.DeviceGraphicsRuntime;
import art.library.model.devices.vms.rotapanel.VmsRotapanelStatus;

import com.kitfox.svg.SVGDiagram;
import com.kitfox.svg.SVGElement;

import java.util.stream.Stream;

public class BrarirenStatus extends DeviceGraphicsRuntime {

  public BrarirenStatus(Device device, SVGDiagram diagram) {
    super(device, diagram);
  }

  @Override
  public void status() {
    Device device = getDevice();
    // The cast assumes the device's status object is a VmsRotapanelStatus; any other type throws
    // ClassCastException here, before any element is changed.
    VmsRotapanelStatus status = (VmsRotapanelStatus) device.getDeviceStatus();

    updateFaceElements(status);
    updateLightModeElements(status);
    updateControlModeElements(status);
    updateTestModeElements(status);
    updateRotationIntervalElements(status);
    updateAlarmElements(device.getDeviceAlarms());
  }

  private void updateLightModeElements(VmsRotapanelStatus status) {
    String fieldValue = "art.field.status.lightActive.visibility";
    SVGElement[] elements =
        getElementsContainingField(fieldValue).toArray(new SVGElement[0]);
    // findAny().get() throws NoSuchElementException when no element carries "true", so the diagram
    // needs at least one element per state. If several carry it, only the one found is switched.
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

    // Exactly one of the pair is shown: lightActive true shows the "true" element and hides the
    // "false" one, and false does the reverse.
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
    // The tag values "!=0" and "0" are matched as literal strings, not parsed as numbers.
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

    // The test is > 0, so a negative interval counts as zero: with rotationInterval -5 the "0"
    // element is shown and the "!=0" one hidden.
    setAttribute(elementActive, "display", (status.rotationInterval > 0) ? "inline" : "none", 999);
    setAttribute(elementInactive, "display", (status.rotationInterval > 0) ? "none" : "inline", 999);
  }

  private void updateAlarmElements(DeviceAlarms alarms) {
    String fieldValue = "art.field.alarms.getServerityAlarm.visibility";
    SVGElement[] elements =
        getElementsContainingField(fieldValue).toArray(new SVGElement[0]);

    // Every element with the attribute is set. With severity 2, elements tagged 2 are shown and
    // all others hidden; if no element is tagged with the current severity, all of them are
    // hidden.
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

    // Same integer-match rule as the alarms: with face 1 only elements tagged 1 are shown, and a
    // face value with no tagged element leaves the whole group hidden.
    for (SVGElement element : elements) {
      setAttribute(
          element,
          "display",
          (status.face == element.getPresAbsolute(fieldValue).getIntValue()) ? "inline" : "none",
          999);
    }
  }
}
