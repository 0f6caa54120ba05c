/*
 * Builds a Swing panel for operating an SOS device's call. It has a column of three toggle buttons
 * (new, pause, stop), a status table above an SVG status view, and a vertical speaker-volume
 * slider. Each button click or slider release builds a SosCommands with a musatel part, passes it
 * to setDeviceCommands, then calls sendActions. The periodic timer reads the device's musatel
 * state, enables or disables the buttons to match, and writes a status text. While shown, the
 * panel resizes its window to 500x650 and restores the earlier size when hidden.
 */
package art.client.GUI.components.devices.window.vms.sos.actions;

import art.client.GUI.components.devices.window.PanelDeviceCommands;
import belvevia.maps.SVG.MyPanelDeviceStatusSvg;
import art.client.models.Shared;
import art.library.gui.flat.FlatLabel;
import art.library.gui.flat.FlatPanel;
import art.library.gui.flat.FlatSlider2;
import art.library.gui.flat.FlatTableInput;
import art.library.gui.flat.FlatToast;
import art.library.gui.flat.FlatToggleButton;
import art.library.model.devices.sos.Sos;
import art.library.model.devices.sos.SosCommands;
import art.library.model.devices.sos.SosInformation;
import art.library.model.devices.sos.SosStatus;
import art.library.model.devices.sos.musatel.commands.SosCommandCall;
import art.library.model.devices.sos.musatel.commands.SosCommandsMusatel;
import art.library.utils.resources.Resources;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

public class PanelSosCall extends PanelDeviceCommands {
	/**
	 * Buttons are found by name with stream reduce(null, ...), which yields the last button whose
	 * name matches, or null if none does; each name is used once here.
	 */
	private List<FlatToggleButton> lButtons;
	private Dimension previousWindowSize=null;
	private FlatTableInput tableStatus;
	/**
	 * Set by pause and cleared by stop or a new call; while set, the next new-call command also
	 * carries resumeCall=1.
	 */
	private Boolean callPaused=false;
	/**
	 * Timer ticks left during which the real device state is ignored; set to 5 after each click
	 * and decremented on every tick, so it goes negative afterwards.
	 */
	private int coolDownButton=0;
	private MyPanelDeviceStatusSvg panelDeviceStatusGeneralSvg;
	
	public PanelSosCall(Sos sos) {
		super(sos,new SosCommands());
		initialise();
	}

	@Override
	public void fillCommands() {
		// From widgets to command
	}
	
	/**
	 * Programmatically clicks the new-call button, going through the same MyActionListener path as
	 * a user press.
	 */
	public void respondCall() {
		lButtons.stream().reduce(null,(acc,btn)->btn.getName().equals("BUTTON_CALL_NEW")?btn:acc).doClick();		
	}

	@Override
	public void timer() {

		try {
			this.panelDeviceStatusGeneralSvg.timer();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		// Stays -1 when the status is missing or is not a SosStatus, which falls to the default
		// branch: all buttons disabled and "Unknown" shown.
		int deviceStatus=-1;
		try {
			deviceStatus=((SosStatus)device.getDeviceStatus()).musatel.state;
		} catch (Exception e) {}
		// Post-decrement compares before decrementing: after a click sets 5, ticks see 5, 4, 3, 2,
		// 1 and force -1; the sixth tick sees 0 and uses the real state.
		if (coolDownButton--> 0) deviceStatus=-1;

		// State 3 (active) allows pause and stop; 1 or 2 (pending) allow new and stop; 0 (idle)
		// allows only new.
		switch (deviceStatus) {
		case 3:
			lButtons.stream().reduce(null,(acc,btn)->btn.getName().equals("BUTTON_CALL_NEW")?btn:acc).setEnabled(false);
			lButtons.stream().reduce(null,(acc,btn)->btn.getName().equals("BUTTON_CALL_PAUSE")?btn:acc).setEnabled(true);
			lButtons.stream().reduce(null,(acc,btn)->btn.getName().equals("BUTTON_CALL_STOP")?btn:acc).setEnabled(true);
			break;
		case 1:
		case 2:
			lButtons.stream().reduce(null,(acc,btn)->btn.getName().equals("BUTTON_CALL_NEW")?btn:acc).setEnabled(true);
			lButtons.stream().reduce(null,(acc,btn)->btn.getName().equals("BUTTON_CALL_PAUSE")?btn:acc).setEnabled(false);
			lButtons.stream().reduce(null,(acc,btn)->btn.getName().equals("BUTTON_CALL_STOP")?btn:acc).setEnabled(true);
			break;
		case 0:
			lButtons.stream().reduce(null,(acc,btn)->btn.getName().equals("BUTTON_CALL_NEW")?btn:acc).setEnabled(true);
			lButtons.stream().reduce(null,(acc,btn)->btn.getName().equals("BUTTON_CALL_PAUSE")?btn:acc).setEnabled(false);
			lButtons.stream().reduce(null,(acc,btn)->btn.getName().equals("BUTTON_CALL_STOP")?btn:acc).setEnabled(false);
			break;
		default:
			lButtons.stream().reduce(null,(acc,btn)->btn.getName().equals("BUTTON_CALL_NEW")?btn:acc).setEnabled(false);
			lButtons.stream().reduce(null,(acc,btn)->btn.getName().equals("BUTTON_CALL_PAUSE")?btn:acc).setEnabled(false);
			lButtons.stream().reduce(null,(acc,btn)->btn.getName().equals("BUTTON_CALL_STOP")?btn:acc).setEnabled(false);
			break;
		}

		tableStatus.setValue(Shared.getMessage("Status"), 
				getDeviceStatusString(deviceStatus));
	}
	
	@Override
	protected void initialise() {
		super.initialise();

		// Replaces the inherited toast with one whose show overloads do nothing, so messages sent
		// through this field are not displayed.
		toast=new FlatToast() {			
			@Override
			public void show(Window window, String message, byte type, boolean persistent) {}			
			@Override
			public void show(Window window, String message, byte type) {}
		};

		// Component left
		FlatPanel panel_left=new FlatPanel();
		lButtons=new ArrayList<FlatToggleButton>();
		FlatToggleButton button=new FlatToggleButton();
		button.setIcon(Resources.getResourceURL("data/art.client/icons/48x48/startCall.png"));
		button.setName("BUTTON_CALL_NEW");
		lButtons.add(button);
		
		button=new FlatToggleButton();
		button.setIcon(Resources.getResourceURL("data/art.client/icons/48x48/pauseCall.png"));
		button.setName("BUTTON_CALL_PAUSE");
		lButtons.add(button);
		
		button=new FlatToggleButton();
		button.setIcon(Resources.getResourceURL("data/art.client/icons/48x48/stopCall.png"));
		button.setName("BUTTON_CALL_STOP");
		lButtons.add(button);
				
		panel_left.setLayout(new GridLayout(lButtons.size(), 1));
		panel_left.setPreferredSize(new Dimension(100,0));
		panel_left.setRaisedBorder(1,0,0,1);
		MyActionListener listener=new MyActionListener();
		// The group keeps the three toggles mutually exclusive: selecting one deselects the
		// others.
		ButtonGroup buttonGroup = new ButtonGroup();		
		lButtons.forEach(btn->{
			btn.addActionListener(listener);
			btn.getLook().horizontalAlignment=SwingConstants.CENTER;
			btn.getLook().opaque=true;
			btn.revalidate();
			buttonGroup.add(btn);
			panel_left.add(getButtonPanel(btn));
		});
		// Starts in the same enabled pattern as the idle state 0 until the first timer tick.
		lButtons.stream().reduce(null,(acc,btn)->btn.getName().equals("BUTTON_CALL_NEW")?btn:acc).setEnabled(true);
		lButtons.stream().reduce(null,(acc,btn)->btn.getName().equals("BUTTON_CALL_PAUSE")?btn:acc).setEnabled(false);
		lButtons.stream().reduce(null,(acc,btn)->btn.getName().equals("BUTTON_CALL_STOP")?btn:acc).setEnabled(false);
		
		// Component center
		FlatPanel panel_center=new FlatPanel();
			FlatPanel panel_top=new FlatPanel();
			tableStatus=new FlatTableInput(100);
			// The row label "Status" is also the key that timer uses in setValue, so both must
			// stay the same message.
			tableStatus.addTextField(Shared.getMessage("Status"));
			panel_top.setRaisedBorder(0,0,1,0);
			panel_top.setLayout(new BorderLayout());
			panel_top.add(tableStatus.getScrollPane());
			panelDeviceStatusGeneralSvg=new MyPanelDeviceStatusSvg(device);
			// Loaded once here; afterwards only its timer method is driven, once per tick of this
			// panel's timer.
			panelDeviceStatusGeneralSvg.reload();

		panel_center.setRaisedBorder(0,1,0,1);
		panel_center.setLayout(new BorderLayout());
		panel_center.add(panel_top,BorderLayout.NORTH);
		panel_center.add(panelDeviceStatusGeneralSvg,BorderLayout.CENTER);
		
		// Component right
		FlatPanel panel_right=new FlatPanel();
		panel_right.setRaisedBorder(0,1,0,0);
		panel_right.setLayout(new BorderLayout());
		panel_right.add(new MySliderVolume());

		// This panel
		setLayout(new BorderLayout());
		add(panel_left, BorderLayout.WEST);
		add(panel_center, BorderLayout.CENTER);
		add(panel_right, BorderLayout.EAST);

       addComponentListener(new ComponentListener() {        	
			@Override public void componentResized(ComponentEvent e) {}
			@Override public void componentMoved(ComponentEvent e) {}			
			@Override
			public void componentShown(ComponentEvent e) {
				try {
					// Remembers the window size before forcing 500x650 while this panel is
					// visible. If this fails, previousWindowSize stays at its previous value, possibly
					// null. The hidden handler's restore then throws and the exception is swallowed.
					previousWindowSize=SwingUtilities.getWindowAncestor(PanelSosCall.this).getSize();
					SwingUtilities.getWindowAncestor(PanelSosCall.this).setSize(new Dimension(500,650));
				} catch (Exception e1) {}
			}
			@Override
			public void componentHidden(ComponentEvent e) {
				try {
					SwingUtilities.getWindowAncestor(PanelSosCall.this).setSize(previousWindowSize);
				} catch (Exception e1) {}
			}
        });        
	}

    /**
     * Wraps a component with a bottom border so the stacked buttons are visually separated in the
     * grid.
     */
    private FlatPanel getButtonPanel(JComponent com) {
    	FlatPanel panel=new FlatPanel();
    	panel.setLayout(new BorderLayout());
    	panel.setRaisedBorder(0,0,1,0);
    	panel.add(com);
    	return panel;
    }

	/**
	 * Maps the musatel state codes to message keys resolved by Shared.getMessage; any code outside
	 * 0 to 3, including the forced -1, gives "Unknown".
	 */
	private String getDeviceStatusString(int deviceStatus) {
		switch (deviceStatus) {
		case 0:
			return Shared.getMessage("Idle");
		case 1:
			return Shared.getMessage("Pending user call");
		case 2:
			return Shared.getMessage("Pending service call");
		case 3:
			return Shared.getMessage("Active call");			
		default:
			return Shared.getMessage("Unknown");
		}
	}

	private class MySliderVolume extends FlatPanel {
		private FlatLabel labelIcon;

		public MySliderVolume() {
			initialise();
		}

		private void initialise() {
			FlatPanel panel_top=new FlatPanel();
			panel_top.setRaisedBorder(0,0,1,0);
			panel_top.setLayout(new BorderLayout());
			labelIcon=new FlatLabel();
			labelIcon.setIcon(Resources.getResourceURL("data/art.client/icons/24x24/speaker2.png"));
			labelIcon.getLook().horizontalAlignment=SwingConstants.CENTER;
			labelIcon.setEnabled(false);					
			panel_top.add(labelIcon);

			FlatPanel panel_center=new FlatPanel();
			SosInformation information=(SosInformation)device.getDeviceInformation();
			// Defaults of 0 to 10 hold when reading the audio limits throws, for example on a null
			// musatel or audio. If only the maximum read fails, the minimum is still updated.
			int minimumVolume=0;
			int maximumVolume=10;
			try {
				minimumVolume=information.musatel.audio.minimumSpeakerVolume;
				maximumVolume=information.musatel.audio.maximumSpeakerVolume;				
			} catch (Exception e1) {}
			FlatSlider2 slider=new FlatSlider2(SwingConstants.VERTICAL,minimumVolume,maximumVolume);
			slider.setEditable(true);
			slider.flatSlider.addMouseListener(new MouseAdapter() {				
				// The speaker icon is lit only while the slider is held down.
				@Override public void mousePressed(MouseEvent e) {labelIcon.setEnabled(true);}
				@Override
				public void mouseReleased(MouseEvent e) {
					labelIcon.setEnabled(false);
					SosCommands commands=new SosCommands();
					commands.musatel=new SosCommandsMusatel();
					// Volume is sent once, on mouse release, not while dragging; negative slider
					// values are clamped to 0.
					commands.musatel.speakerVolume=Math.max(0,slider.getValue());
					setDeviceCommands(commands);
					sendActions();
				}
			});

			panel_center.setRaisedBorder(1,0,1,0);
			panel_center.setLayout(new BorderLayout());
			panel_center.add(slider);
			
			setLayout(new BorderLayout());
			add(panel_top,BorderLayout.NORTH);
			add(panel_center,BorderLayout.CENTER);

			repaint();
			revalidate();
		}
	}
			
	private class MyActionListener implements ActionListener {		
		@Override
		public void actionPerformed(ActionEvent e) {
			FlatToggleButton button = (FlatToggleButton)e.getSource();
			String buttonName=button.getName();
			// Fallbacks: empty address and port 6666. If getLocalHost throws, the port assignment
			// is skipped too, so 6666 is used even when a port is configured.
			String localhost="";
			int localport=6666;
			try {
				localhost=InetAddress.getLocalHost().getHostAddress();
				localport=Shared.configuration.sos.port;
			} catch (UnknownHostException x) {}
			// Runs for every button before the switch: the current SosProc call is ended and the
			// device's musatel connection address is set, so a new call restarts it with
			// StartCall.
			SosProc.EndCall();
			SosProc.SetSosAddress(((SosInformation)device.getDeviceInformation()).musatel.connection.address);

			SosCommands commands=new SosCommands();
			commands.musatel=new SosCommandsMusatel();

        	switch (buttonName) {
        	case "BUTTON_CALL_NEW":
        		SosProc.StartCall();
        		// When the previous action was a pause, the resume flag is sent together with the
        		// new call parameters.
        		if (callPaused) {
        			commands.musatel.resumeCall=1;
        			callPaused=false;
        		}
    			// The device is told to send audio to this host's address and the configured port,
    			// with fixed priority 0 and both volumes at 100.
    			commands.musatel.call=new SosCommandCall();
    			commands.musatel.call.audioDestinationIp=localhost;
    			commands.musatel.call.audioDestinationPort=localport;
    			commands.musatel.call.priority=0;
    			commands.musatel.call.microphoneVolume=100;
    			commands.musatel.call.speakerVolume=100;
      			break;
        	case "BUTTON_CALL_PAUSE":
    			commands.musatel.pauseCall=1;
    			callPaused=true;
        		break;
        	case "BUTTON_CALL_STOP":
    			commands.musatel.endCall=1;
    			callPaused=false;
        		break;
        	default:
        		// Only the three names assigned in initialise carry this listener, so this branch
        		// is reached only if a name is changed.
        		throw new AssertionError("Button name not found");
    		}

        	setDeviceCommands(commands);
        	sendActions();
        	// Starts the five-tick cooldown so the buttons stay disabled while the device applies
        	// the command.
        	coolDownButton=5;
		}
	}
}
