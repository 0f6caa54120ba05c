/*
 * Builds a tabbed editor with one tab per macro placeholder found in the texts of a VMS message
 * board, and keeps the message's macro list in step with those placeholders.
 * setVmsGeneralCommandsMessage must be called before reload. reload reads the board objects, tags
 * each text with its placeholder, creates the tabs and then prunes the macro list. Each tab holds
 * a combo box that swaps in a travel-time, meteo-conditions or meteo-values editor, and every
 * editor works on the same VmsMacro object from the document's list.
 */
package art.client.GUI.components.devices.window.vms.general.actions.messages;

import art.client.GUI.components.devices.window.vms.general.actions.messages.board.model.VMSGraphic;
import art.client.GUI.components.devices.window.vms.general.actions.messages.metadata.PanelVmsMetadataMeteoConditions;
import art.client.GUI.components.devices.window.vms.general.actions.messages.metadata.PanelVmsMetadataMeteoValues;
import art.client.GUI.components.devices.window.vms.general.actions.messages.metadata.PanelVmsMetadataTravelTime;
import art.client.models.Shared;
import art.library.gui.flat.FlatPanel;
import art.library.gui.flat.FlatTabbedPane;
import art.library.gui.flat.combobox.FlatComboBox;
import art.library.model.devices.vms.general.commands.VmsGeneralCommandsMessage;
import art.library.model.transactions.vms.macro.VmsMacro;
import art.library.vmsboard.BoardObject;
import art.library.vmsboard.BoardStaticText;
import art.library.vmsboard.BoardText;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.swing.JComponent;

public class PanelMetadata extends FlatPanel {

    /**
     * Supplies both the board objects and the macro list; it stays null until set, so reload
     * throws a NullPointerException if called first.
     */
    private VmsGeneralCommandsMessage vmsGeneralCommandsMessage = null;

    private VMSGraphic vmsGraphic;
    private FlatTabbedPane tabbedPane;
    private HashMap<String, JComponent> mTabs;
    public PanelMetadata(PanelVmsMessages parent) {
        this(new VMSGraphic(), parent);
    }

    /**
     * The graphic goes to the parent first so that the parent and this panel share one instance.
     */
    public PanelMetadata(VMSGraphic vmsGraphic, PanelVmsMessages parent) {
        parent.setVmsGraphic(vmsGraphic);
        this.vmsGraphic = vmsGraphic;

        setLayout(new BorderLayout());
        // The tabbed pane that initialise adds later takes the center slot from this placeholder.
        add( new FlatPanel(), BorderLayout.CENTER);

        initialise();
    }

    /**
     * Tabs are rebuilt from scratch. createTabs runs before updateMacroList, so any macro it
     * creates for an unmatched placeholder survives the pruning, because its identifier is in the
     * list.
     */
    public void reload() {
        tabbedPane.removeAll();
        List<String> lExistingIdentifiers = getIdentifierList();

        createTabs(lExistingIdentifiers);
        updateMacroList(lExistingIdentifiers);
    }

    /**
     * Keeps only the macros whose identifier still appears on the board, and only the first of any
     * macros that share an identifier. Example: macros [%1, %2, %1] with board identifiers [%1]
     * leave just the first %1 macro.
     */
    private void updateMacroList(List<String> lExistingIdentifiers) {
        List<String> existingIds = new ArrayList<>();
        vmsGeneralCommandsMessage.document.macros = vmsGeneralCommandsMessage.document.macros.stream()
                .filter(x -> lExistingIdentifiers.contains(x.identifier))
                .filter(x -> {
                    if (existingIds.contains(x.identifier)) {
                        return false;
                    }
                    existingIds.add(x.identifier);
                    return true;
                }).collect(Collectors.toList());
    }

    private void createTabs(List<String> lExistingIdentifiers) {
        // There is one entry per matching text object, so an identifier used by two texts yields
        // two tabs. The second tab finds the macro the first one matched or created, so both tabs
        // edit that one macro.
        lExistingIdentifiers.forEach(id -> {
            // Keeps the first macro in the list whose identifier matches, the one that
            // updateMacroList keeps; null when none match.
            Optional<VmsMacro> optMacro = Optional.ofNullable(vmsGeneralCommandsMessage.document.macros.stream().reduce(null, (x,y) -> x == null && y.identifier.equals(id)?y:x));

            if (optMacro.isPresent()) {
                tabbedPane.addTab(id, getMacroTab(optMacro.get()));
            } else {
                tabbedPane.addTab(id, getMacroTab(getNewMacro(id)));
            }
        });
    }


    /**
     * The instanceof filter must come first, because findAndSetBoardIdentifiers casts anything
     * that is not a BoardStaticText to BoardText. As a side effect, each kept text gets its
     * macroIdentifier set. The lobject order becomes the tab order.
     */
    private List<String> getIdentifierList() {

        return vmsGeneralCommandsMessage.document.lobject
                .stream()
                .filter(x -> x instanceof BoardStaticText || x instanceof BoardText)
                .filter(this::findAndSetBoardIdentifiers)
                .map(x -> (x instanceof BoardStaticText)?((BoardStaticText)x).text:((BoardText)x).text)
                .map(this::getMacroIdentifier)
                .filter(x -> !x.isEmpty())
                .collect(Collectors.toList());
    }

    /**
     * The macro is appended to the document's list, so later lookups for the same id find it.
     */
    private VmsMacro getNewMacro(String id) {
        VmsMacro outMacro = new VmsMacro();
        outMacro.identifier = id;
        vmsGeneralCommandsMessage.document.macros.add(outMacro);
        return outMacro;
    }

    /**
     * Returns '%' plus the run of digits right after the first '%', or "" if there is no such run.
     * "Temp %12C" gives "%12"; "50%" gives ""; "% %3" gives "", because only the first '%' is
     * examined. A null text throws inside the try and also yields "".
     */
    private String getMacroIdentifier(String text) {
        try {
            int index = text.indexOf("%");
            if (index < 0)
                return "";

            int endChar = index + 1;
            String macroId = "";


            while (endChar < text.length() && (Character.isDigit(text.charAt(endChar)))) {
                macroId += text.charAt(endChar++);
            }
            if (macroId.isEmpty())
                return "";

            return "%"+macroId;
        } catch (Exception e) {
            return "";
        }
    }


    public void setVmsGeneralCommandsMessage(VmsGeneralCommandsMessage vmsGeneralCommandsMessage) {
        this.vmsGeneralCommandsMessage = vmsGeneralCommandsMessage;
    }

    public VmsGeneralCommandsMessage getVmsGeneralCommandsMessage() {
        return vmsGeneralCommandsMessage;
    }

    private void initialise() {
        mTabs = new HashMap<>();
        tabbedPane = new FlatTabbedPane();
        tabbedPane.allowTitleChange(false);


        setLayout(new BorderLayout());
        add(tabbedPane,BorderLayout.CENTER);

        addComponentListener(new ComponentAdapter() {

            public void componentShown(ComponentEvent e) {
            }

        });
    }

    /**
     * The combo sits at index 0 of mainPanel, so an editor, when present, is component 1.
     */
    private FlatPanel getMacroTab(VmsMacro macro) {
        FlatPanel mainPanel = new FlatPanel();
        mainPanel.setLayout(new BorderLayout());

        FlatComboBox comboBox = new FlatComboBox();
        comboBox.addItems(new String[] {
                Shared.getMessage("Travel time"),
                Shared.getMessage("Meteo conditions"),
                Shared.getMessage("Meteo values")
        });

        comboBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Removes the previous editor so that only one sits in the center.
                if (mainPanel.getComponents().length >= 2 && mainPanel.getComponent(1) != null) {
                    mainPanel.remove(mainPanel.getComponent(1));
                    mainPanel.revalidate();
                }

                // Each editor gets a fresh, empty message; only the macro is shared with this
                // panel.
                VmsGeneralCommandsMessage message = new VmsGeneralCommandsMessage();
                FlatPanel panelCenter = null;
                // The index follows the combo's items: travel time, meteo conditions, meteo values.
                switch (((FlatComboBox) e.getSource()).getSelectedIndex()) {
                    // The travel-time editor's constructor sets macro.type to 1, so choosing an
                    // entry can also change the macro's type.
                    case 0: {
                        panelCenter = new PanelVmsMetadataTravelTime(macro, message);
                        break;
                    }
                    case 1: {
                        panelCenter = new PanelVmsMetadataMeteoConditions(macro, message);
                        break;
                    }
                    case 2: {
                        panelCenter = new PanelVmsMetadataMeteoValues(macro, message);
                        break;
                    }

                    default:
                        return;
                }

                mainPanel.add(panelCenter, BorderLayout.CENTER);

                mainPanel.revalidate();
                mainPanel.repaint();
            }
        });
        mainPanel.add(comboBox, BorderLayout.NORTH);
        // macro.type is 1-based: type 1 selects index 0 (travel time) and type 3 selects index 2
        // (meteo values). When this selection fires the listener, it builds the first editor. Any
        // index outside 0..2 reaches the default branch, which adds no editor.
        comboBox.setSelectedIndex(macro.type-1);

        return mainPanel;
    }

    /**
     * Returns true only when the text holds a '%'-digits placeholder, which is stored in
     * macroIdentifier. Texts without one are left unchanged and are dropped from the identifier
     * list.
     */
    private Boolean findAndSetBoardIdentifiers(BoardObject object) {
        if (object instanceof BoardStaticText) {
            BoardStaticText boardText = (BoardStaticText) object;
            if (getMacroIdentifier(boardText.text).equals(""))
                return false;

            boardText.macroIdentifier = getMacroIdentifier(boardText.text);
            return true;
        } else {
            BoardText boardText = (BoardText) object;
            if (getMacroIdentifier(boardText.text).equals(""))
                return false;

            boardText.macroIdentifier = getMacroIdentifier(boardText.text);
            return true;
        }
    }
}
