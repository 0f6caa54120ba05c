/*
 * Checks that the ERU status panel shows the device timestamp in its detail table, shows a new
 * timestamp after reload, and holds a loaded SVG diagram.
 */
package art.client.GUI.components.devices.window.eru.status;

import static art.client.GUI.components.Components.*;
import static org.junit.Assert.*;

import art.library.model.devices.eru.Eru;

import com.kitfox.svg.SVGDiagram;

import org.junit.Test;

public class PanelEruStatusGeneralTest {

    @Test
    public void detailShowsTheTimestampAndTheSymbolIsLoaded() throws Exception {
        Eru eru = new Eru("eru");
        eru.getDeviceStatus().timestamp = 1234;
        PanelEruStatusGeneral panel = new PanelEruStatusGeneral(eru);
        assertEquals("1234", value(panel, "tableInputDetail", "Timestamp"));

        eru.getDeviceStatus().timestamp = 1300;
        panel.reload();
        assertEquals("1300", value(panel, "tableInputDetail", "Timestamp"));

        // Two private fields are read by reflection to reach the graphics panel whose diagram is
        // checked.
        Object svg = field(panel, "panelDeviceStatusGeneralSvg");
        Object graphics = field(svg, "panelScaleVectorGraphics");
        assertNotNull(((art.client.GUI.components.pictures.svg.PanelScaleVectorGraphics) graphics).getDiagram());
    }
}
