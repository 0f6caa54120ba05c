/*
 * Builds a device window for a PA device with six tabs (information, status, history, effective
 * view, actions and live audio) and passes the window's life-cycle calls down to the tab panels.
 * The timer, edit, reload, grants and dispose calls each forward to some of the panels, skipping
 * any that is null because initialise failed before creating it. Switching tabs or showing the
 * window runs selection, which deselects the previously active panel and then selects the new one,
 * so only the visible tab is treated as selected.
 */
package art.client.GUI.components.devices.window.pa;

import art.client.GUI.components.ArticPanel;
import art.client.GUI.components.devices.window.DeviceWindow;
import art.client.GUI.components.devices.window.PanelDeviceHistory;
import art.client.GUI.components.devices.window.PanelEffectiveView;
import art.client.GUI.components.devices.window.pa.actions.PaLiveAudio;
import art.client.GUI.components.devices.window.pa.actions.PanelPAActions;
import art.client.GUI.components.devices.window.pa.information.PanelPAInformation;
import art.client.GUI.components.devices.window.pa.status.PanelPAStatus;
import art.client.models.Shared;
import art.library.gui.flat.FlatPanel;
import art.library.gui.flat.FlatTabbedPane;
import art.library.interop.InteropParameter;
import art.library.interop.InteropParameters;
import art.library.interop.InteropResponse;
import art.library.model.devices.Device;
import art.library.model.devices.DeviceCommands;
import art.library.model.devices.audio.PA.Pa;
import art.library.model.devices.audio.PA.PaCommands;
import art.library.utils.resources.Resources;

import java.awt.BorderLayout;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

@SuppressWarnings("serial")
public class WindowPA extends DeviceWindow {

	private PanelPAStatus			 panelStatus			= null;
	private PanelPAInformation		 panelInformation		= null;
	private PanelDeviceHistory		 panelDeviceHistory		= null;
	private PanelPAActions		 	 panelPAActions			= null;

	private PaLiveAudio panelPaLiveAudio;

//	Constructor.
	public WindowPA(Device device) {
		// Without explicit commands the window uses a fresh PaCommands; initialise casts the
		// commands to PaCommands either way.
		this(device, new PaCommands());
	}
	
//	Constructor.
	public WindowPA(Device device, DeviceCommands commands) {
		super(device);

		this.setIcon(Resources.getResourceURL("data/art.client/icons/24x24/megaphone.png"));
		// The title is the translated class name of the device followed by its configured name.
		this.setTitle(Shared.getMessage(device.getClassName()) + " " + device.getDeviceInformation().getName());

		initialise(commands);
	}
	
//	Recarga los datos del panel.
		public void reload() {
			// Starts empty, so a failed request leaves a zero-length array.
			byte[] dataSVG = new byte[] { };
			
			try {
				InteropParameters parameters = new InteropParameters();
				parameters.addParameter(new InteropParameter("operation", "getScalableVectorGraphics"));
				parameters.addParameter(new InteropParameter("language", Shared.configuration.general.language));
				
				// Asks the device for its SVG in the configured language; any failure, including a
				// first response value that is not a byte array, is printed and the panels below
				// are still reloaded.
				InteropResponse response = device.invoke("get", parameters, 5000, Shared.isConnectionExternal);
				
				dataSVG = (byte[]) response.getValue()[0];
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (panelStatus != null) {
				panelStatus.reload();
			}
			if (panelInformation != null) {
				panelInformation.reload();
			}
			if (panelDeviceHistory != null) {
				panelDeviceHistory.reload();
			}
			if (panelPAActions != null) {
				panelPAActions.reload();
			}
		}
		
	//	Ciclo de actualización de datos en el panel.
	@Override
	public void timer() {
		// The inherited timer runs first, then each tab panel that exists, including the live
		// audio panel, whose timer sets which of its buttons are enabled.
		super.timer();//Mandar do panel padre
		
		if (panelStatus != null) {
			panelStatus.timer();
		}
		if (panelInformation != null) {
			panelInformation.timer();
		}
		if (panelDeviceHistory != null) {
			panelDeviceHistory.timer();
		}
		if (panelPAActions != null) {
			panelPAActions.timer();
		}


		if (panelPaLiveAudio!=null){
			panelPaLiveAudio.timer();
		}



	}

	@Override
	public void edit(boolean editable) {
		// The inherited edit runs before the change is passed down to the tab panels.
		super.edit(editable);

		if (panelStatus != null) {
			panelStatus.edit(editable);
		}
		if (panelInformation != null) {
			panelInformation.edit(editable);
		}
		if (panelDeviceHistory != null) {
			panelDeviceHistory.edit(editable);
		}
		if (panelPAActions != null) {
			panelPAActions.edit(editable);
		}
	}

	private void initialise(DeviceCommands commands) {
		try {
			// These casts throw if the device is not a Pa or the commands are not PaCommands; the
			// catch below then prints the error, setContent is never reached and the window stays
			// without content.
			Pa pa = (Pa)getDevice();
			FlatPanel panel = new FlatPanel();
			this.flatTabbedPane = new FlatTabbedPane();
			this.panelStatus = new PanelPAStatus(pa);
			this.panelInformation = new PanelPAInformation(pa);
			this.panelEffectiveView = new PanelEffectiveView(device);
			this.panelDeviceHistory = new PanelDeviceHistory(device);
			// Receives the generic device and casts it to Pa itself.
			this.panelPaLiveAudio = new PaLiveAudio(device);

			this.panelPAActions = new PanelPAActions(pa, (PaCommands)commands);

			flatTabbedPane.addTab(Shared.getMessage("Information"), panelInformation);
			flatTabbedPane.addTab(Shared.getMessage("Status"), panelStatus);
			flatTabbedPane.addTab(Shared.getMessage("History"), panelDeviceHistory);
			flatTabbedPane.addTab(Shared.getMessage("Effective view"), panelEffectiveView);
			flatTabbedPane.addTab(Shared.getMessage("Actions"),panelPAActions);
			flatTabbedPane.addTab(Shared.getMessage("Live audio"), panelPaLiveAudio);
			flatTabbedPane.allowTitleChange(false);
			// Index 0 is selected before the change listener is attached, so it triggers no
			// selection; the first selection comes from componentShown.
			flatTabbedPane.setSelectedIndex(0);
			
			flatTabbedPane.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent event) {
					selection();
				}
			});

			panel.setLayout(new BorderLayout());
			panel.add(flatTabbedPane);

			this.addComponentListener(new ComponentAdapter() {
				public void componentShown(ComponentEvent event) {
					// Showing the window selects the current tab's panel, since no tab change
					// happens on first display.
					selection();
				}
			});

			this.setContent(panel);
		} catch (Exception e) {
			e.printStackTrace();
		}


	}

	protected void selection() {
		try {			
			// Deselecting the old panel before selecting the new one keeps at most one panel in
			// the selected state.
			if (panelSelected != null) {
				panelSelected.deselection();
			}
			// The cast assumes every tab is an ArticPanel; any exception in this method is
			// swallowed without a message.
			panelSelected = (ArticPanel)flatTabbedPane.getSelectedComponent();
			if (panelSelected != null) {
				panelSelected.selection();
			}
		} catch (Exception e) {}
	}

	@Override
	public void help() {}

	@Override
	public void dispose() {
		// The actions, status and live audio panels are disposed before the inherited dispose;
		// disposing the live audio panel stops its audio capture.
		if(this.panelPAActions!=null)
			this.panelPAActions.dispose();
		if(this.panelStatus!=null)
			this.panelStatus.dispose();
		if(this.panelPaLiveAudio!=null)
			this.panelPaLiveAudio.dispose();
		super.dispose();
	}
	
	@Override
	public void grants() {
		// The inherited grants run first, then the information, status, effective view and history
		// panels get theirs.
		super.grants();
		
		if (panelInformation != null) {
			panelInformation.grants();
		}
		if (panelStatus != null) {
			panelStatus.grants();
		}
		if (panelEffectiveView != null) {
			panelEffectiveView.grants();
		}
		if (panelDeviceHistory != null) {
			panelDeviceHistory.grants();
		}
	}

}
