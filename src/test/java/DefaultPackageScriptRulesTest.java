/*
 * Each test pins down one branch of a default-package graphics runtime by building a bare device,
 * loading a fresh copy of the shipped symbol with load, and running the runtime's status(). It
 * then reads fills, texts and visibility of named SVG elements back through the bench helpers.
 * Several tests run the runtime a second time on the same diagram after changing the device. This
 * checks that an element shown or coloured by the first run is reset when the state no longer
 * calls for it.
 */
import static belvevia.Bench.*;
import static org.junit.Assert.*;

import art.library.model.devices.meteo.Meteo;
import art.library.model.devices.tunnel.jetfan.JetFan;
import art.library.model.devices.tunnel.jetfan.JetFanStatus;
import art.library.model.devices.tunnel.ventilationzone.VentilationZoneStatus;
import art.library.model.devices.tunnel.ventilationzone.VentilationZone_2;

import com.kitfox.svg.SVGDiagram;

import org.junit.Test;

/**
 * The branches the default-package scripts rest on: status code colours, alarm severity and
 * modes.
 */
public class DefaultPackageScriptRulesTest {

    @Test
    public void jetFanStatusCodesAndStartingStates() throws Exception {
        JetFan jetFan = new JetFan("j");
        // Each row pairs a status code with its expected background fill; the code string is also
        // the assertion message, so a failing row names its code.
        String[][] expected = {{"2", "#FFFF00"}, {"3", "#FF0000"}, {"5", "#808080"}, {"8", "#FF00FF"}};
        for (String[] row : expected) {
            jetFan.status.status = Integer.parseInt(row[0]);
            // The reverse-starting state is set on every row, so the arrow checks hold whatever
            // the status: reverse drawn yellow and direct hidden.
            jetFan.getDeviceStatus().state = JetFanStatus.JETFAN_STATE_REVERSE_STARTING_TIMING;
            // A fresh diagram per row keeps fills from one row out of the next.
            SVGDiagram d = load("svgs/JetFan/Desktop/jetfan2.svg");
            new DeviceGraphicsRuntime_JetFan(jetFan, d).status();
            assertEquals(row[0], row[1], attribute(d, "background", "fill"));
            assertEquals("#ffff00", attribute(d, "reverse", "fill"));
            assertFalse(shown(d, "direct"));
        }
    }

    @Test
    public void jetFan2OffHidesUnlessAnAlarmIsRaised() throws Exception {
        JetFan jetFan = new JetFan("j");
        jetFan.status.status = 1;
        jetFan.getDeviceStatus().state = JetFanStatus.JETFAN_STATE_OFF;
        SVGDiagram d = load("svgs/JetFan/DISPLAY NONE/jetfan2.svg");
        new DeviceGraphicsRuntime_JetFan2(jetFan, d).status();
        // Off with no alarm hides both Background and Icon.
        assertFalse(shown(d, "Background"));
        assertFalse(shown(d, "Icon"));

        // On the same diagram, the offline alarm must bring both back, grey and bordered, with a
        // fully opaque alarm outline.
        jetFan.setAlarm("alarm_offline", true);
        new DeviceGraphicsRuntime_JetFan2(jetFan, d).status();
        assertTrue(shown(d, "Background"));
        assertTrue(shown(d, "Icon"));
        assertTrue(shown(d, "Border"));
        assertEquals("#808080", attribute(d, "Background", "fill"));
        assertTrue(shown(d, "Alarm"));
        assertEquals("1.0", attribute(d, "Alarm", "stroke-opacity"));
    }

    @Test
    public void ventilationZoneModes() throws Exception {
        VentilationZone_2 zone = new VentilationZone_2("v");
        // Modes 1 to 3 map to A, M and F; code 9, outside those three, must show a question mark.
        String[][] expected = {{"1", "A"}, {"2", "M"}, {"3", "F"}, {"9", "?"}};
        for (String[] row : expected) {
            zone.getDeviceStatus().mode = Integer.parseInt(row[0]);
            SVGDiagram d = load("svgs/VentilationZone_2/Desktop/ventilationZone.svg");
            new DeviceGraphicsRuntime_TelraLia(zone, d).status();
            assertEquals(row[1], text(d, "text3"));
        }
    }

    @Test
    public void ventilationZoneArrowFollowsTheLevelSign() throws Exception {
        VentilationZone_2 zone = new VentilationZone_2("v");
        // Level 2 lights the direct arrow; the rerun with -2 on the same diagram must dim it again
        // and light the reverse arrow.
        zone.getDeviceStatus().currentLevel = 2;
        SVGDiagram d = load("svgs/VentilationZone_2/Desktop/ventilationZone.svg");
        new DeviceGraphicsRuntime_TelraLia(zone, d).status();
        assertEquals("#00FF00", attribute(d, "arrow_direct", "fill"));

        zone.getDeviceStatus().currentLevel = -2;
        new DeviceGraphicsRuntime_TelraLia(zone, d).status();
        assertEquals("#607560", attribute(d, "arrow_direct", "fill"));
        assertEquals("#00FF00", attribute(d, "arrow_reverse", "fill"));
    }

    @Test
    public void ventilationZone2NegativeLevelAndSeverity() throws Exception {
        VentilationZone_2 zone = new VentilationZone_2("v");
        zone.status.status = 1;
        zone.getDeviceStatus().mode = VentilationZoneStatus.VENTILATION_ZONE_MODE_AUTO;
        zone.getDeviceStatus().currentLevel = -3;
        // alarm_invalid gives a half-opaque alarm outline, against 1.0 for the offline alarm in
        // the JetFan2 test.
        zone.setAlarm("alarm_invalid", true);
        SVGDiagram d = load("svgs/VentilationZone_2/ventilationZone2.svg");
        new DeviceGraphicsRuntime_TelraLia2(zone, d).status();
        // The level text keeps its minus sign, and the negative icon replaces the positive one.
        assertEquals("-3", text(d, "Text Level"));
        assertTrue(shown(d, "IconNegative"));
        assertFalse(shown(d, "IconPositive"));
        assertTrue(shown(d, "Alarm"));
        assertEquals("0.5", attribute(d, "Alarm", "stroke-opacity"));
    }

    @Test
    public void meteoStatusThreeDependsOnStationAlarms() throws Exception {
        Meteo meteo = new Meteo("m");
        meteo.status.status = 3;
        // With only a weather alarm, status 3 still draws green; adding the offline alarm on the
        // same diagram turns it red.
        meteo.setAlarm("alarm_weather_wind", true);
        SVGDiagram d = load("svgs/Banner/Meteo.svg");
        new DeviceGraphicsRuntime_Meteo_18(meteo, d).status();
        assertEquals("#00FF00", attribute(d, "Background", "fill"));

        meteo.setAlarm("alarm_offline", true);
        new DeviceGraphicsRuntime_Meteo_18(meteo, d).status();
        assertEquals("#FF0000", attribute(d, "Background", "fill"));
    }
}
