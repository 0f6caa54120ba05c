/*
 * Builds SVG diagrams the way the bench does and reads the drawn results back by element id. draw
 * runs a mocker's script over a symbol file through a status or commands panel. load parses a
 * symbol with no script, so a test can run a script on it by hand. attribute, shown and text then
 * query the resulting diagram.
 */
package belvevia;

import belvevia.maps.SVG.MyPanelDeviceCommandsSvg;
import belvevia.maps.SVG.MyPanelDeviceStatusSvg;
import belvevia.mock.DeviceMocker;

import Mocker.IDeviceMocker;

import art.client.GUI.components.pictures.svg.PanelScaleVectorGraphics;

import com.kitfox.svg.SVGDiagram;
import com.kitfox.svg.SVGElement;
import com.kitfox.svg.Text;
import com.kitfox.svg.xml.StyleAttribute;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

/**
 * Joins a mocker, a script class and a symbol file the way the bench's timer does, and reads back
 * what the script drew.
 */
public class Bench {

    public static SVGDiagram draw(DeviceMocker mocker) throws Exception {
        // A mocker that does not implement IDeviceMocker throws ClassCastException here.
        IDeviceMocker deviceMocker = (IDeviceMocker) mocker;
        return draw(mocker, deviceMocker.getScriptClass(), deviceMocker.getFilePath(), deviceMocker.isStatusMode());
    }

    /**
     * One bench tick: updateDevice(true), then the panel reloads the file, takes the script class
     * (none when null) and runs it.
     */
    public static SVGDiagram draw(DeviceMocker mocker, Class scriptClass, String path, boolean statusMode) throws Exception {
        // The file is read before updateDevice, so a bad path throws before the mocker changes.
        byte[] data = Files.readAllBytes(new File(path).toPath());
        mocker.updateDevice(true);
        // Status mode builds its panel from mocker.device, commands mode from mocker.commands.
        if (statusMode) {
            MyPanelDeviceStatusSvg panel = new MyPanelDeviceStatusSvg(mocker.device);
            panel.reload(data);
            panel.reload(scriptClass);
            panel.reload();
            return diagram(panel);
        }
        MyPanelDeviceCommandsSvg panel = new MyPanelDeviceCommandsSvg(mocker.commands);
        panel.reload(data);
        panel.reload(scriptClass);
        panel.reload();
        return diagram(panel);
    }

    public static SVGDiagram load(String path) throws Exception {
        PanelScaleVectorGraphics panel = new PanelScaleVectorGraphics();
        panel.reload(Files.readAllBytes(new File(path).toPath()));
        return panel.getDiagram();
    }

    /**
     * getDeclaredField only finds fields declared on the panel's own class, not inherited ones;
     * setAccessible lets a private field be read.
     */
    public static SVGDiagram diagram(Object panel) throws Exception {
        Field field = panel.getClass().getDeclaredField("panelScaleVectorGraphics");
        field.setAccessible(true);
        return ((PanelScaleVectorGraphics) field.get(panel)).getDiagram();
    }

    public static String attribute(SVGDiagram diagram, String id, String name) {
        SVGElement element = diagram.getElement(id);
        StyleAttribute attribute = element.getStyleAbsolute(name);
        // A style value takes precedence, the presentation attribute is the fallback, and null
        // comes back when neither exists.
        if (attribute == null) attribute = element.getPresAbsolute(name);
        return attribute == null ? null : attribute.getStringValue();
    }

    public static boolean shown(SVGDiagram diagram, String id) {
        // Only an explicit none hides an element, so a missing display attribute counts as shown.
        return !"none".equals(attribute(diagram, id, "display"));
    }

    public static String text(SVGDiagram diagram, String id) {
        StringBuilder result = new StringBuilder();
        for (Object part : ((Text) diagram.getElement(id)).getContent()) {
            // Keeps only the trimmed string parts, so nested elements add nothing; an id that is
            // not a Text element throws ClassCastException.
            result.append(part instanceof String ? ((String) part).trim() : "");
        }
        return result.toString();
    }
}
