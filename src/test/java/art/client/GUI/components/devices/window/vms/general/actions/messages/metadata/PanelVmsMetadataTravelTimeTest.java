/*
 * Checks the travel time macro editor. Building it sets the macro's type to 1, and its device tree
 * root has two children for the three devices in the shared model. Double-clicking a section
 * stores its identifier in the macro and shows its name in the table. A later editor on the same
 * macro shows that name again.
 */
package art.client.GUI.components.devices.window.vms.general.actions.messages.metadata;

import static art.client.GUI.components.Components.*;
import static org.junit.Assert.*;

import art.client.models.Model;
import art.client.models.Shared;
import art.library.gui.flat.FlatTreeFilter;
import art.library.model.devices.sos.Sos;
import art.library.model.devices.traveltime.section.Section;
import art.library.model.devices.vms.general.commands.VmsGeneralCommandsMessage;
import art.library.model.transactions.vms.macro.VmsMacro;

import org.junit.Test;

public class PanelVmsMetadataTravelTimeTest {

    @Test
    public void choosingASectionStoresIt() throws Exception {
        Shared.model = new Model();
        Section section = new Section("section-1");
        section.information.name = "A-B";
        Shared.model.modelDevices.addDevice(section);
        Shared.model.modelDevices.addDevice(new Section("section-2"));
        Shared.model.modelDevices.addDevice(new Sos("sos-1"));

        VmsMacro macro = new VmsMacro();
        PanelVmsMetadataTravelTime panel = new PanelVmsMetadataTravelTime(macro, new VmsGeneralCommandsMessage());
        assertEquals(1, macro.type);
        FlatTreeFilter tree = find(panel, FlatTreeFilter.class).get(0);
        // Two sections and one SOS are in the model, but the root has only two children.
        assertEquals(2, tree.tree.getModel().getChildCount(tree.tree.getModel().getRoot()));

        // A non-device object is ignored and leaves macro.device null.
        tree.doubleClick("not a device");
        assertNull(macro.device);
        tree.doubleClick(section);
        assertEquals("section-1", macro.device);
        assertEquals("A-B", value(panel, "tableTextField", "Selected device"));

        // A second editor on the same macro shows A-B too, so the selection is restored from the
        // macro.
        PanelVmsMetadataTravelTime reopened = new PanelVmsMetadataTravelTime(macro, new VmsGeneralCommandsMessage());
        assertEquals("A-B", value(reopened, "tableTextField", "Selected device"));
    }
}
