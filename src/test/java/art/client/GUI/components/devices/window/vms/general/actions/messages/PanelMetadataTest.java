/*
 * Builds a VMS message whose texts name macros with %number tokens and checks what PanelMetadata
 * makes of them on reload. Each text that names a macro gets its macroIdentifier and its own tab,
 * in document order. A lone percent sign names nothing. The message's macro list is reduced to one
 * macro per identifier in use, keeping the first existing object and appending missing ones. Tab
 * content depends on the macro's type: a travel time editor for type 1 and a meteo values editor
 * for type 3.
 */
package art.client.GUI.components.devices.window.vms.general.actions.messages;

import static art.client.GUI.components.Components.*;
import static org.junit.Assert.*;

import art.client.GUI.components.devices.window.vms.general.actions.messages.metadata.PanelVmsMetadataMeteoValues;
import art.client.GUI.components.devices.window.vms.general.actions.messages.metadata.PanelVmsMetadataTravelTime;
import art.client.models.Model;
import art.client.models.Shared;
import art.library.gui.flat.FlatTabbedPane;
import art.library.model.devices.vms.general.commands.VmsGeneralCommandsMessage;
import art.library.model.transactions.vms.macro.VmsMacro;
import art.library.vmsboard.BoardStaticText;
import art.library.vmsboard.BoardText;

import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class PanelMetadataTest {

    /**
     * Only identifier and type are set; type 1 gets a travel time editor and type 3 meteo values
     * in the checks below.
     */
    private static VmsMacro macro(String identifier, int type) {
        VmsMacro macro = new VmsMacro();
        macro.identifier = identifier;
        macro.type = type;
        return macro;
    }

    private static List<String> tabs(PanelMetadata panel) throws Exception {
        FlatTabbedPane tabbedPane = (FlatTabbedPane) field(panel, "tabbedPane");
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabbedPane.getTabCount(); i++) titles.add(tabbedPane.getTitleAt(i));
        return titles;
    }

    @Test
    public void oneTabPerMacroTextAndOneMacroPerIdentifier() throws Exception {
        // Shared.model is static, so it is replaced with a fresh model before the panel is built.
        Shared.model = new Model();
        VmsGeneralCommandsMessage message = new VmsGeneralCommandsMessage();
        BoardText time = new BoardText("Time %12 min");
        BoardStaticText percent = new BoardStaticText("50%");
        BoardText via = new BoardText("Via %7");
        BoardStaticText queue = new BoardStaticText("Queue %12");
        message.document.lobject.add(time);
        message.document.lobject.add(percent);
        // A percent sign with no digits after it names no macro, like the 50% above.
        message.document.lobject.add(new BoardText("% off"));
        message.document.lobject.add(via);
        message.document.lobject.add(queue);
        VmsMacro kept = macro("%7", 1);
        message.document.macros.add(kept);
        // The duplicate %7 and the unused %99 must both be dropped, keeping the first %7 object.
        message.document.macros.add(macro("%7", 1));
        message.document.macros.add(macro("%99", 1));

        PanelMetadata panel = new PanelMetadata(new PanelVmsMessages());
        panel.setVmsGeneralCommandsMessage(message);
        panel.reload();

        // Three texts name macros, so there are three tabs in document order, %12 twice; percent
        // gets no identifier.
        assertEquals(List.of("%12", "%7", "%12"), tabs(panel));
        assertEquals("%12", time.macroIdentifier);
        assertNull(percent.macroIdentifier);
        assertEquals("%7", via.macroIdentifier);
        assertEquals("%12", queue.macroIdentifier);

        List<String> identifiers = new ArrayList<>();
        message.document.macros.forEach(macro -> identifiers.add(macro.identifier));
        // The missing %12 is appended after the kept %7.
        assertEquals(List.of("%7", "%12"), identifiers);
        assertSame(kept, message.document.macros.get(0));

        FlatTabbedPane tabbedPane = (FlatTabbedPane) field(panel, "tabbedPane");
        assertSame(kept, find((Container) tabbedPane.getComponentAt(1), PanelVmsMetadataTravelTime.class).get(0).getMacro());
        // The %7 tab edits the kept object itself, while the tab for the appended %12 has no
        // travel time editor.
        assertEquals(0, find((Container) tabbedPane.getComponentAt(0), PanelVmsMetadataTravelTime.class).size());

        VmsMacro meteo = macro("%12", 3);
        // A type-3 %12 inserted first is picked up by reload, and tab 0 gets a meteo values editor
        // bound to that very object.
        message.document.macros.add(0, meteo);
        panel.reload();
        assertSame(meteo, find((Container) tabbedPane.getComponentAt(0), PanelVmsMetadataMeteoValues.class).get(0).getMacro());
    }
}
