/*
 * Runs single scripts directly on symbols loaded without a script, with hand-set device or command
 * values, so each test pins one rule rather than a mocker's whole state.
 */
package belvevia;

import static belvevia.Bench.*;
import static org.junit.Assert.*;

import Aid.AidMap;
import Brariren.BrarirenCommands;
import Brariren.BrarirenStatus;
import PA.DeviceGraphicsRuntime_Pa__Map_noHide;
import TelraLia.TelraLiaMapNoHide;

import art.library.model.devices.aid.Aid_2;
import art.library.model.devices.audio.PA.Pa;
import art.library.model.devices.tunnel.ventilationzone.VentilationZone_2;
import art.library.model.devices.vms.rotapanel.VmsRotapanel;
import art.library.model.devices.vms.rotapanel.VmsRotapanelCommands;

import com.kitfox.svg.SVGDiagram;

import org.junit.Test;

/**
 * The rules the scripts rest on: alarm severity, status code colours, field markers and text
 * padding.
 */
public class ScriptRulesTest {

    @Test
    public void severityBadgeFollowsTheRaisedAlarms() throws Exception {
        VmsRotapanel rotapanel = new VmsRotapanel("r");
        SVGDiagram d = load("svgs/VmsRotapanel/status.svg");
        // One diagram is reused for all four runs, so each check also proves that the earlier
        // badge was hidden again.
        new BrarirenStatus(rotapanel, d).status();
        assertTrue(shown(d, "status-alarm-0"));

        rotapanel.setAlarm("alarm_invalid", true);
        rotapanel.setAlarm("alarm_complete", true);
        new BrarirenStatus(rotapanel, d).status();
        // Invalid plus complete gives badge 4, adding offline raises it to 5, and clearing every
        // alarm returns to badge 0.
        assertTrue(shown(d, "status-alarm-4"));
        assertFalse(shown(d, "status-alarm-0"));

        rotapanel.setAlarm("alarm_offline", true);
        new BrarirenStatus(rotapanel, d).status();
        assertTrue(shown(d, "status-alarm-5"));
        assertFalse(shown(d, "status-alarm-4"));

        rotapanel.getDeviceAlarms().clear();
        new BrarirenStatus(rotapanel, d).status();
        assertTrue(shown(d, "status-alarm-0"));
    }

    @Test
    public void statusCodesPickColours() throws Exception {
        // Each row holds a status code, the expected background fill and the expected border
        // stroke; codes 7 and 8 share one pair.
        String[][] expected = {{"1", "#00FF00", "#007C00"}, {"3", "#FF0000", "#7C0000"}, {"4", "#B97A57", "#5A3B2A"},
            {"7", "#FF00FF", "#7C007C"}, {"8", "#FF00FF", "#7C007C"}, {"9", "#000000", "#000000"}};
        Aid_2 aid = new Aid_2("a");
        for (String[] row : expected) {
            aid.status.status = Integer.parseInt(row[0]);
            // A fresh diagram for each code keeps one row's colours from carrying into the next.
            SVGDiagram d = load("svgs/Aid_2/Aid.svg");
            new AidMap(aid, d).status();
            // The code is the failure message, so a failing row names itself.
            assertEquals(row[0], row[1], attribute(d, "Background", "fill"));
            assertEquals(row[0], row[2], attribute(d, "Border", "stroke"));
        }
    }

    @Test
    public void commandMarkersPickElements() throws Exception {
        VmsRotapanelCommands commands = new VmsRotapanelCommands();
        commands.hourOfDay = 7;
        // Minus one has its own marker, and it hides the positive one.
        commands.interval = -1;
        // Light 3 and face 5 fall outside the 0 to 2 markers, so none of those markers shows.
        commands.light = 3;
        commands.test = 1;
        commands.face = 5;
        SVGDiagram d = load("svgs/VmsRotapanel/action.svg");
        new BrarirenCommands(null, commands, d).commands();
        assertTrue(shown(d, "hour-positive"));
        assertEquals("7", text(d, "hour-text"));
        assertTrue(shown(d, "interval-minus1"));
        assertFalse(shown(d, "interval-positive"));
        assertFalse(shown(d, "light-0") || shown(d, "light-1") || shown(d, "light-2"));
        assertTrue(shown(d, "test-1"));
        assertFalse(shown(d, "face-0") || shown(d, "face-1") || shown(d, "face-2"));
    }

    @Test
    public void numbersArePaddedOrStripped() throws Exception {
        Aid_2 aid = new Aid_2("a");
        SVGDiagram d = load("svgs/Aid_2/Aid.svg");
        aid.information.number = 7;
        new AidMap(aid, d).status();
        // AidMap pads to four digits: 7 becomes 0007, while 12345, already wider, is kept whole.
        assertEquals("0007", text(d, "Information text"));
        aid.information.number = 12345;
        new AidMap(aid, d).status();
        assertEquals("12345", text(d, "Information text"));

        Pa pa = new Pa("p");
        pa.information.number = 7;
        d = load("svgs/Pa/pa.svg");
        new DeviceGraphicsRuntime_Pa__Map_noHide(pa, d).status();
        // The Pa script writes the number without padding.
        assertEquals("7", text(d, "Information text"));

        VentilationZone_2 zone = new VentilationZone_2("v");
        zone.getDeviceStatus().currentLevel = -240;
        d = load("svgs/VentilationZone_2/18/ventilationZone.svg");
        new TelraLiaMapNoHide(zone, d).status();
        // A negative level is drawn as its absolute value with the negative icon shown, so -240
        // gives 240.
        assertEquals("240", text(d, "Text Level"));
        assertTrue(shown(d, "IconNegative"));
    }
}
