/*
 * Edits a travel-time macro: it marks the macro as type 1 and lets the user choose the device the
 * macro refers to. initialiseChild places a read-only field showing the chosen device in the base
 * class's header slot, and a device tree loaded with section devices in its main slot.
 * Double-clicking a device writes its identifier to the macro and shows its name. When the panel
 * is built, a device already stored in the macro is shown the same way.
 */
package art.client.GUI.components.devices.window.vms.general.actions.messages.metadata;

import art.client.GUI.components.PanelTreeDevices;
import art.client.models.Shared;
import art.library.gui.flat.FlatLabel;
import art.library.gui.flat.FlatPanel;
import art.library.gui.flat.FlatTableInput;
import art.library.gui.flat.listeners.FlatTreeListener;
import art.library.model.devices.Device;
import art.library.model.devices.traveltime.section.Section;
import art.library.model.devices.vms.general.commands.VmsGeneralCommandsMessage;
import art.library.model.transactions.vms.macro.VmsMacro;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.List;
import javax.swing.SwingConstants;

public class PanelVmsMetadataTravelTime extends AbstractPanelMetadataGeneral {

    private FlatTableInput tableTextField;
    private PanelTreeDevices treeDevices;


    public PanelVmsMetadataTravelTime(VmsGeneralCommandsMessage vmsGeneralCommandsMessage) {
        this(null, vmsGeneralCommandsMessage);
    }

    public PanelVmsMetadataTravelTime(VmsMacro vmsMacro, VmsGeneralCommandsMessage vmsGeneralCommandsMessage) {
        super(vmsMacro, vmsGeneralCommandsMessage);
        // PanelMetadata's combo maps type 1 to its first entry, travel time.
        getMacro().type = 1;
    }

    @Override
    protected void initialiseChild() {
        FlatPanel	panelHeader;
        FlatPanel panelTable;

        panelHeader = new FlatPanel();
        panelTable = new FlatPanel();

        // The single row is read-only; the device changes only through the tree.
        tableTextField = new FlatTableInput(200);
        tableTextField.addTextField(Shared.getMessage("Selected device"));
        tableTextField.setEditable(false);

        panelTable.setRaisedBorder(1, 0, 0, 0);
        panelTable.setLayout(new BorderLayout());
        panelTable.add(tableTextField.getScrollPane());

        panelHeader.setLayout(new BorderLayout());
        panelHeader.add(panelTable, BorderLayout.CENTER);

        treeDevices = new PanelTreeDevices(Shared.getMessage("Devices"), Shared.getMessage("Sections"));
        treeDevices.setRaisedBorder(0, 0, 0, 0);
        treeDevices.treeFilter.addListener(new FlatTreeListener() {
            @Override
            public void selected(List<Object> listObjects) {

            }

            @Override
            public void doubleClick(Object object) {
                // Only Device objects are accepted; a double-click on anything else leaves the
                // macro unchanged. The macro keeps the device's identifier, while the field shows
                // its toString text.
                if (object instanceof Device) {
                    Device d = (Device) object;
                    getMacro().device = d.getIdentifier();
                    tableTextField.setValue(Shared.getMessage("Selected device"), d.toString());
                }
            }

            public void tooltip(Object object, Component component, MouseEvent event) {

            }

            public void popup(List<Object> lselectedObject, Component component, MouseEvent event) {

            }

            public void dragDrop(Object object) {

            }

            public void dragging(Object object) {

            }

            public void checked() {

            }

            public void keyPressed(KeyEvent event) {

            }
        });


        // If the lookup fails, including a null result whose toString throws, the exception is
        // swallowed and the field stays empty.
        if (getMacro().device != null && !getMacro().device.isEmpty()) {
            try {
                tableTextField.setValue(Shared.getMessage("Selected device"), Shared.model.modelDevices.getDevice(getMacro().device).toString());
            } catch (Exception e) {
            }

        }



        // 1: right header panel, 2: right main panel
        setPanel(1, panelHeader);
        setPanel(2, treeDevices);

        // The tree lists the devices registered under the Section class name; the raw List cast
        // lets that collection be passed to reload.
        treeDevices.reload((List) Shared.model.modelDevices.getDevices(Section.class.getName()));

    }

    @Override
    protected FlatPanel getPanelMacroFields(Device device) {
        FlatLabel labelPending = new FlatLabel("TODO");
        labelPending.getLook().horizontalAlignment = SwingConstants.CENTER;

        FlatPanel panelPending = new FlatPanel();
        panelPending.setLayout(new BorderLayout());
        panelPending.add(labelPending, BorderLayout.CENTER);
        return panelPending;
    }

    @Override
    protected void clearMacro() {

    }

    @Override
    protected void loadMacro(VmsMacro macro) {

    }
}
