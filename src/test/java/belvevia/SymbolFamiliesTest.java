/*
 * Draws each symbol family through the bench and pins the visible elements, colours and texts that
 * result from a mocker's state. Most cases use the mocker's own script, symbol file and mode.
 * Where a mocker is paired with another script or file, the four-argument draw is used. A few
 * checks load a symbol and run a script on a hand-built device instead.
 */
package belvevia;

import static belvevia.Bench.*;
import static org.junit.Assert.*;

import Asf.AsfMap;
import Asf.DeviceGraphicsRuntime_Asf_status_aspect;
import Barrier.DeviceGraphicsRuntime_Barrier_status_aspect;
import ValleRia.DeviceGraphicsRuntime_ValleRia_status_aspect;
import ValleRia.ValleRiaMap;

import art.library.model.devices.ticketmachine.TicketMachineStatus;
import art.library.model.devices.ticketmachine.TicketMachine_2;
import art.library.model.devices.vms.asf.Asf_2;

import belvevia.mock.AsfMocker;
import belvevia.mock.BarrierMocker;
import belvevia.mock.PaMocker;
import belvevia.mock.ValleRiaMocker;

import com.kitfox.svg.SVGDiagram;

import org.junit.Test;

/**
 * One test per symbol family: the mocker's state, drawn by its script on its shipped symbol.
 */
public class SymbolFamiliesTest {

    @Test
    public void benchStartDrawsRotapanelCommands() throws Exception {
        // Each marker group shows a single member, and interval-text keeps its inner space after
        // trimming.
        SVGDiagram d = draw(new Brariren.BrarirenActionMocker());
        assertTrue(shown(d, "hour-minus2"));
        assertFalse(shown(d, "hour-positive"));
        assertFalse(shown(d, "hour-minus1"));
        assertTrue(shown(d, "interval-positive"));
        assertEquals("15 '", text(d, "interval-text"));
        assertTrue(shown(d, "face-0"));
        assertFalse(shown(d, "face-1"));
        assertFalse(shown(d, "face-2"));
    }

    @Test
    public void rotapanelStatusAndMap() throws Exception {
        SVGDiagram d = draw(new Brariren.mockers.BrarirenAspectMocker());
        assertTrue(shown(d, "status-face-2"));
        assertFalse(shown(d, "status-face-0"));
        assertTrue(shown(d, "status-alarm-5"));
        assertFalse(shown(d, "status-alarm-0"));
        assertTrue(shown(d, "status-rotation-active"));
        assertTrue(shown(d, "status-light-false"));

        // A second mocker of the same family draws the map, checked by background and border
        // colour.
        d = draw(new Brariren.BrarirenMocker());
        assertEquals("#00FF00", attribute(d, "Background", "fill"));
        assertEquals("#007C00", attribute(d, "Border", "stroke"));
    }

    @Test
    public void aidMap() throws Exception {
        SVGDiagram d = draw(new Aid.mockers.AidMocker());
        assertEquals("#FF00FF", attribute(d, "Background", "fill"));
        assertEquals("#7C007C", attribute(d, "Icon", "fill"));
        assertEquals("0025", text(d, "Information text"));
    }

    @Test
    public void asfSymbols() throws Exception {
        SVGDiagram d = draw(new Asf.mockers.AsfMockerMap());
        assertEquals("#FF0000", attribute(d, "background", "fill"));
        assertTrue(shown(d, "arrow-down"));
        assertFalse(shown(d, "cross"));
        assertEquals("5", attribute(d, "alarm", "stroke-width"));

        Asf_2 asf = new Asf_2("a");
        d = load("svgs/Asf_2/Asf.svg");
        // The same loaded diagram is run again: status 7 hides the alarm frame and status 1 shows
        // it.
        asf.getDeviceStatus().status = 7;
        new AsfMap(asf, d).status();
        assertFalse(shown(d, "alarm"));
        asf.getDeviceStatus().status = 1;
        new AsfMap(asf, d).status();
        assertTrue(shown(d, "alarm"));

        d = draw(new Asf.mockers.AsfMockerAspectStatus());
        assertTrue(shown(d, "alarm-4"));
        assertFalse(shown(d, "arrow-right"));
        assertFalse(shown(d, "Auto"));
        assertTrue(shown(d, "lock-on"));

        d = draw(new Asf.mockers.AsfMockerAspectCommands());
        assertFalse(shown(d, "lock"));
        assertFalse(shown(d, "restart"));
        assertFalse(shown(d, "unlock"));
        assertTrue(shown(d, "lock-off"));

        // The script, status.svg and status mode are passed in rather than read from the mocker.
        d = draw(new AsfMocker(), DeviceGraphicsRuntime_Asf_status_aspect.class, "svgs/Asf_2/status.svg", true);
        assertTrue(shown(d, "alarm-5"));
        assertFalse(shown(d, "arrow"));
    }

    @Test
    public void barrierStatus() throws Exception {
        // Script, symbol and status mode are given explicitly here as well.
        SVGDiagram d = draw(new BarrierMocker(), DeviceGraphicsRuntime_Barrier_status_aspect.class, "svgs/Barrier_2/status.svg", true);
        assertTrue(shown(d, "Position up"));
        assertFalse(shown(d, "Position down"));
        assertTrue(shown(d, "Lock lock"));
        assertTrue(shown(d, "Traffic light green"));
        assertTrue(shown(d, "Loop output"));
        assertFalse(shown(d, "Loop input"));
    }

    @Test
    public void customsMap() throws Exception {
        SVGDiagram d = draw(new Customs.CustomsMocker());
        assertEquals("#00FF00", attribute(d, "Background", "fill"));
        assertEquals("0000", text(d, "Information text"));
    }

    @Test
    public void elraTixParkingMap() throws Exception {
        // The ValleRia mocker is drawn with the ElraTix parking script on the ticket machine
        // symbol; ElraTix.ParkingMocker then draws through its own settings.
        SVGDiagram d = draw(new ValleRiaMocker(), ElraTix.ParkingMap.class, "svgs/TicketMachine_2/ValleRia.svg", true);
        assertEquals("#FF0000", attribute(d, "Background", "fill"));
        assertFalse(shown(d, "Aura"));

        d = draw(new ElraTix.ParkingMocker());
        assertEquals("#00FF00", attribute(d, "Background", "fill"));
    }

    @Test
    public void paMapNamedBySymbol() throws Exception {
        // No script class is passed, yet the assertions still expect the colours and text from
        // PaMocker's state.
        SVGDiagram d = draw(new PaMocker(), null, "svgs/Pa/pa.svg", true);
        assertEquals("#00FF00", attribute(d, "background", "fill"));
        assertEquals("5", attribute(d, "alarm", "stroke-width"));
        assertEquals("7", text(d, "Information text"));
    }

    @Test
    public void parkingMap() throws Exception {
        SVGDiagram d = draw(new Parking.mockers.ParkingMocker());
        assertEquals("#00FF00", attribute(d, "Background", "fill"));
        // Compares the raw display value, so inline must be set explicitly, not merely be
        // something other than none.
        assertEquals("inline", attribute(d, "Icon", "display"));
    }

    @Test
    public void pvvSymbols() throws Exception {
        SVGDiagram d = draw(new Pvv.mockers.PvvMockerMap());
        assertEquals("#FF0000", attribute(d, "background", "fill"));
        // Only the first of the two text slots shows, holding 80.
        assertEquals("80", text(d, "text-1"));
        assertTrue(shown(d, "text-1"));
        assertFalse(shown(d, "text-2"));

        d = draw(new Pvv.mockers.PvvMockerAspectStatus());
        assertTrue(shown(d, "icon-test-on"));
        assertEquals("80", text(d, "text_2"));
        assertTrue(shown(d, "text_2"));
        assertFalse(shown(d, "flashes"));
        assertTrue(shown(d, "alarm-5"));

        // The commands aspect uses underscore ids such as text_1, unlike the map's text-1.
        d = draw(new Pvv.mockers.PvvMockerAspectCommands());
        assertEquals("120", text(d, "text_1"));
        assertTrue(shown(d, "text_1"));
        assertTrue(shown(d, "circle"));
        assertFalse(shown(d, "flashes"));
        assertTrue(shown(d, "restart"));
        assertTrue(shown(d, "lock"));
        assertFalse(shown(d, "unlock"));
        assertTrue(shown(d, "lock-off"));
    }

    @Test
    public void ventilationZoneMaps() throws Exception {
        // Two TelraLiaMocker classes in different packages: the top-level one leaves the SVG group
        // hidden, while the one under mockers shows it.
        SVGDiagram d = draw(new TelraLia.TelraLiaMocker());
        assertFalse(shown(d, "SVG"));

        d = draw(new TelraLia.mockers.TelraLiaMocker());
        assertTrue(shown(d, "SVG"));
        assertTrue(shown(d, "IconDeactivated"));
        assertEquals("#808080", attribute(d, "Background", "fill"));
        assertEquals("25", text(d, "Text number"));
    }

    @Test
    public void ticketMachineMap() throws Exception {
        // Same mocker and symbol as the ElraTix check, drawn with the ValleRia map script.
        SVGDiagram d = draw(new ValleRiaMocker(), ValleRiaMap.class, "svgs/TicketMachine_2/ValleRia.svg", true);
        assertEquals("#FF0000", attribute(d, "Background", "fill"));
        assertEquals("#7C0000", attribute(d, "Icon", "fill"));

        TicketMachine_2 ticket = new TicketMachine_2("t");
        // A status built by hand, where hardware 2 and paper 1 each select one numbered element.
        TicketMachineStatus status = new TicketMachineStatus();
        status.hardware = 2;
        status.paper = 1;
        ticket.status = status;
        d = load("svgs/TicketMachine_2/status.svg");
        new DeviceGraphicsRuntime_ValleRia_status_aspect(ticket, d).status();
        assertTrue(shown(d, "Hardware_2"));
        assertFalse(shown(d, "Hardware_1"));
        assertTrue(shown(d, "Paper_1"));
    }
}
