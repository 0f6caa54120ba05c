/*
 * Lays out the status view for an Eru device as a horizontal split pane: the left side stacks a
 * general status table over an SVG status drawing, and the right side stacks a one-row detail
 * table over an alarms table. The constructor stores the device, builds the components and then
 * calls reload, which refreshes each child panel that exists and writes the device status
 * timestamp into the detail table. A resize listener keeps the divider in the middle, and the
 * timer, edit, selection and deselection hooks do nothing here.
 */
package art.client.GUI.components.devices.window.eru.status;

import art.client.GUI.components.devices.window.PanelDeviceStatusGeneral;
import art.client.GUI.components.devices.window.PanelDeviceStatusGeneralAlarms;
import belvevia.maps.SVG.MyPanelDeviceStatusSvg;
import art.client.models.Shared;
import art.library.gui.flat.FlatPanel;
import art.library.gui.flat.FlatSplitPane;
import art.library.gui.flat.FlatTableInput;
import art.library.model.devices.eru.Eru;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

public class PanelEruStatusGeneral extends FlatPanel {
	
	/**
	 * Device whose status is shown; it is passed to every child panel at build time, and reload
	 * reads it again for the timestamp.
	 */
	private Eru device = null;

	//	Paneles.
	private FlatSplitPane flatSplitPane = null;
	
	private Dimension symmetricalWidthDimension;

	private PanelDeviceStatusGeneral panelDeviceStatusGeneral;
	private PanelDeviceStatusGeneralAlarms panelDeviceStatusGeneralAlarms;
	private MyPanelDeviceStatusSvg panelDeviceStatusGeneralSvg;
	
	private FlatTableInput tableInputDetail;

	//	Constructor.
	public PanelEruStatusGeneral(Eru device) {
		super();

		this.device = device;

		initialise();
		// Must follow initialise, because reload writes into tableInputDetail, which only
		// initialise creates.
		reload();
	}

	//	Ciclo de actualización de datos en el panel.
	public void timer() {
	}

	//	Método de reacción en el cambio de selección de paneles entre editables y no editables.
	public void edit(boolean status) {
	}
	
	//	Método de selección del panel.
	@Override
	public void selection() {
	}

	@Override
	public void deselection() {
	}

	public void reload() {
		// Each child is null-checked because initialise catches its own exceptions and may stop
		// before it has created all of them.
		if (panelDeviceStatusGeneral != null) {
			panelDeviceStatusGeneral.reload();
		}
		if (panelDeviceStatusGeneralAlarms != null) {
			panelDeviceStatusGeneralAlarms.reload();
		}
		if (panelDeviceStatusGeneralSvg != null) {
			panelDeviceStatusGeneralSvg.reload();
		}

		// The row is addressed by the translated label it was created with in initialise, so both
		// places must use the same message key.
		this.tableInputDetail.setValue(Shared.getMessage("Timestamp"), device.getDeviceStatus().timestamp);

		this.tableInputDetail.setMeasurementUnits(Shared.getMessage("Timestamp"), Shared.getMessage("seconds"), 100, 0);
	}

	//	Genera el panel con los componentes.
	private void initialise() {
		try {
			flatSplitPane = new FlatSplitPane();
			FlatPanel panelLeft = new FlatPanel();

			panelDeviceStatusGeneral = new PanelDeviceStatusGeneral(device);
			panelDeviceStatusGeneral.setRaisedBorder(0, 0, 1, 0);
			panelDeviceStatusGeneralSvg = new MyPanelDeviceStatusSvg(device);
			// A zero minimum size lets the split pane move the divider to either edge instead of
			// stopping at the contents' minimum width.
			panelLeft.setMinimumSize(new Dimension(0, 0));
			panelLeft.setPreferredSize(symmetricalWidthDimension);
			panelLeft.setRaisedBorder(0, 1, 0, 0);
			panelLeft.setLayout(new BorderLayout());
			panelLeft.add(panelDeviceStatusGeneral, BorderLayout.NORTH);
			panelLeft.add(panelDeviceStatusGeneralSvg, BorderLayout.CENTER);
			panelLeft.setPreferredSize(panelDeviceStatusGeneral.getTableDimensionWith());

			FlatPanel panelRight = new FlatPanel();
			FlatPanel panelTableInputDetail = new FlatPanel();
			this.tableInputDetail = new FlatTableInput(200);
			tableInputDetail.addTitle(Shared.getMessage("Detail status"), 26);
			tableInputDetail.addNumericTextField(Shared.getMessage("Timestamp"), 0.0, 0.0, 22);
			panelTableInputDetail.setMinimumSize(new Dimension(0, 0));
			panelTableInputDetail.setLayout(new BorderLayout());
			panelTableInputDetail.add(tableInputDetail.getScrollPane(), BorderLayout.CENTER);
			// The width is 0 because the NORTH slot of a BorderLayout stretches to the full width
			// and uses only the preferred height, here the table height plus one pixel.
			panelTableInputDetail.setPreferredSize(new Dimension(0, tableInputDetail.getDimensionHeight() + 1));
			panelTableInputDetail.setRaisedBorder(0, 0, 1, 0);
			panelDeviceStatusGeneralAlarms = new PanelDeviceStatusGeneralAlarms(device, true);
			panelDeviceStatusGeneralAlarms.setPreferredSize(panelDeviceStatusGeneralAlarms.getTableDimensionWith());
			panelRight.setMinimumSize(new Dimension(0, 0));
			panelRight.setPreferredSize(symmetricalWidthDimension);
			panelRight.setLayout(new BorderLayout());
			panelRight.add(panelTableInputDetail, BorderLayout.NORTH);
			panelRight.add(panelDeviceStatusGeneralAlarms, BorderLayout.CENTER);
			// The right side asks for the same size as the left, so both halves start equal and
			// match the centred divider.
			panelRight.setPreferredSize(panelDeviceStatusGeneral.getTableDimensionWith());

			flatSplitPane.setOrientation(FlatSplitPane.HORIZONTAL_SPLIT);
			flatSplitPane.setOneTouchExpandable();
			flatSplitPane.changeDividerSize(16);
			flatSplitPane.setLeftComponent(panelLeft);
			flatSplitPane.setRightComponent(panelRight);

			//	Mantiene el divisor centrado al redimensionar el panel.
			addComponentListener(
				new ComponentAdapter() {
					public void componentResized(ComponentEvent e) {
						if (flatSplitPane != null) {
							// 0.5 is a proportion, not pixels, so on every resize the divider is
							// placed midway across the current width.
							flatSplitPane.setDividerLocation(0.5);
						}
					}
				}
			);

			setLayout(new BorderLayout());

			add(flatSplitPane, BorderLayout.CENTER);
		} catch(Exception e) {
			// The split pane is added last, so a failure before that point leaves this panel empty
			// and only prints the error.
			e.printStackTrace();
		}
	}
}
