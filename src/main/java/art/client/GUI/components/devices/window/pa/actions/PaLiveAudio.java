/*
 * Provides the live speech tab of a PA device: a column of four toggle buttons (start, pause,
 * resume, stop) beside a status text field and an SVG status drawing. Each button carries an
 * Action constant whose handler stops or restarts local audio capture and sends a PaCommands with
 * one named field set to 1. The periodic timer refreshes the drawing, enables only the buttons
 * that fit the device's live speech status and then calls reload to write the status text. After a
 * command is sent, a cooldown tick disables every button until the next timer tick reads a fresh
 * status.
 */
package art.client.GUI.components.devices.window.pa.actions;

import art.client.GUI.components.devices.window.PanelDeviceCommands;
import belvevia.maps.SVG.MyPanelDeviceStatusSvg;
import art.client.models.Shared;
import art.library.gui.flat.FlatPanel;
import art.library.gui.flat.FlatTableInput;
import art.library.gui.flat.FlatToggleButton;
import art.library.model.devices.Device;
import art.library.model.devices.audio.PA.Pa;
import art.library.model.devices.audio.PA.PaCommands;
import art.library.model.devices.audio.PA.PaRealtime;
import art.library.utils.resources.Resources;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

public class PaLiveAudio extends PanelDeviceCommands
{
	/**
	 * Sentinel shared by the cooldown counter and the status switch: sendCommands sets
	 * buttonCooldown to -1, and the timer call that sees -1 also writes -1 into the status so
	 * every button is disabled.
	 */
	private static final int BUTTON_COOLDOWN_VALUE = -1;

	private Pa pa;

	private Dimension previousWindowSize = null;

	private CaptureAudio captureAudio;

	/**
	 * Starts at 0 and rises by one on each timer call, so it matches BUTTON_COOLDOWN_VALUE on the
	 * first tick after sendCommands resets it and not on the ticks after that.
	 */
	private int buttonCooldown;

	/**
	 * The order here is the top-to-bottom order of the button column. The buttons are built before
	 * the constructor body runs, while captureAudio is still null; they read it through
	 * getCaptureAudio only when clicked.
	 */
	final MyEnumButton lButtons[] = new MyEnumButton[] {
			new MyEnumButton(Action.START, "data/art.client/icons/48x48/pa-call-start.png"),
			new MyEnumButton(Action.PAUSE, "data/art.client/icons/48x48/pa-call-pause.png"),
			new MyEnumButton(Action.RESUME, "data/art.client/icons/48x48/pa-call-resume.png"),
			new MyEnumButton(Action.STOP, "data/art.client/icons/48x48/pa-call-stop.png")

	};
	
	private MyPanelDeviceStatusSvg panelDeviceStatusGeneralSvg;

	private FlatTableInput flatTableInput;

	enum Action
	{
		START
				{
					@Override
					public void fireActionPerformed(ActionEvent evt)
					{
						MyEnumButton button = (MyEnumButton) evt.getSource();

						// Stopping before starting means the capture begins from a stopped state
						// even if it was already running; Optional skips both calls when there is
						// no capture object.
						Optional.ofNullable(button.getCaptureAudio()).ifPresent(CaptureAudio::stop);
						Optional.ofNullable(button.getCaptureAudio()).ifPresent(CaptureAudio::start);

						sendSimplePaCommand("startLiveSpeech", button);
					}
				},
		RESUME
				{
					@Override
					public void fireActionPerformed(ActionEvent evt)
					{
						MyEnumButton button = (MyEnumButton) evt.getSource();

						Optional.ofNullable(button.getCaptureAudio()).ifPresent(CaptureAudio::stop);
						Optional.ofNullable(button.getCaptureAudio()).ifPresent(CaptureAudio::start);

						sendSimplePaCommand("resumeLiveSpeech", button);
					}
				},
		PAUSE
				{
					@Override
					public void fireActionPerformed(ActionEvent evt)
					{
						MyEnumButton button = (MyEnumButton) evt.getSource();

						// Pausing only stops local capture; the device is told separately through
						// pauseLiveSpeech.
						Optional.ofNullable(button.getCaptureAudio()).ifPresent(CaptureAudio::stop);

						sendSimplePaCommand("pauseLiveSpeech", button);
					}
				},
		STOP
				{
					@Override
					public void fireActionPerformed(ActionEvent evt)
					{
						MyEnumButton button = (MyEnumButton) evt.getSource();

						Optional.ofNullable(button.getCaptureAudio()).ifPresent(CaptureAudio::stop);

						sendSimplePaCommand("stopLiveSpeech", button);
					}
				};

		/**
		 * Looks up a public field of PaCommands by name and sets it to 1 on a new instance, so for
		 * START the commands sent carry startLiveSpeech set to 1 and every other field keeps its
		 * default. getField throws instead of returning null when the name is missing, and that
		 * exception, or a field type that cannot take the boxed integer 1, is ignored and nothing
		 * is sent.
		 */
		private static void sendSimplePaCommand(String fieldName, MyEnumButton button)
		{
			try
			{
				PaCommands commands = new PaCommands();

				Optional.ofNullable(commands.getClass().getField(fieldName)).
						ifPresent(field -> {
							try
							{
								field.set(commands, 1);
								button.sendCommands(commands);
							}
							catch (Exception ignored)
							{}
						});
			}
			catch (Exception ignored)
			{}
		}

		public abstract void fireActionPerformed(ActionEvent evt);
	}

	public PaLiveAudio(Device device)
	{
		super(device, new PaCommands());

		this.pa = (Pa) device;

		initialise();
	}

	@Override
	protected void initialise()
	{
		captureAudio = new CaptureAudio(pa);

		FlatPanel panel_buttons = new FlatPanel();
		// One column with one row per button; in the WEST slot only the preferred width of 100
		// counts, so the height of 0 is ignored.
		panel_buttons.setLayout(new GridLayout(lButtons.length, 1));
		panel_buttons.setPreferredSize(new Dimension(100, 0));
		panel_buttons.setRaisedBorder(1, 0, 0, 1);

		// Solo un botón queda seleccionado a la vez
		ButtonGroup g = new ButtonGroup();
		Stream.of(lButtons).forEach(btn -> {
			btn.getLook().horizontalAlignment = JLabel.CENTER;
			btn.getLook().opaque = true;
			btn.setFocusPainted(false);// NO tenga el borde del focus while Pulsamos un boton

			btn.revalidate();
			g.add(btn);
			panel_buttons.add(createPanelButton(btn));
		});

		// ----------------- Panel Center ----------------------//
		FlatPanel panel_center = new FlatPanel();

		FlatPanel panel_center_top = new FlatPanel();
		flatTableInput = new FlatTableInput(150);
		flatTableInput.addTextField(Shared.getMessage("Status"), 22);
		panel_center_top.setRaisedBorder(0, 0, 1, 0);
		panel_center_top.setLayout(new BorderLayout());
		panel_center_top.add(flatTableInput.getScrollPane());

		FlatPanel panel_center_center = new FlatPanel();
		this.panelDeviceStatusGeneralSvg = new MyPanelDeviceStatusSvg(device);
		panel_center_center.setRaisedBorder(1, 0, 0, 0);
		panel_center_center.setLayout(new BorderLayout());
		panel_center_center.add(panelDeviceStatusGeneralSvg);

		panel_center.setRaisedBorder(0, 1, 0, 0);
		panel_center.setLayout(new BorderLayout());
		panel_center.add(panel_center_top, BorderLayout.NORTH);
		panel_center.add(panel_center_center, BorderLayout.CENTER);

		setLayout(new BorderLayout());
		add(panel_buttons, BorderLayout.WEST);
		add(panel_center, BorderLayout.CENTER);

		revalidate();
		repaint();

		this.addComponentListener(new ComponentListener()
		{

			@Override
			public void componentResized(ComponentEvent e)
			{
			}

			@Override
			public void componentMoved(ComponentEvent e)
			{
			}

			// Guardamos el tamaño original del Dialog y lo redimensionamos para alojar el panel
			@Override
			public void componentShown(ComponentEvent e)
			{
				try
				{
					// The size is saved before resizing to 500 by 650 so componentHidden can
					// restore it; if there is no window ancestor, the exception is ignored.
					previousWindowSize = SwingUtilities.getWindowAncestor(PaLiveAudio.this).getSize();
					SwingUtilities.getWindowAncestor(PaLiveAudio.this).setSize(new Dimension(500, 650));

				}
				catch (Exception ex)
				{}
			}

			@Override
			public void componentHidden(ComponentEvent e)
			{
				try
				{
					// Al Ocultar se restaure el tamaño original del Dialog
					SwingUtilities.getWindowAncestor(PaLiveAudio.this).setSize(previousWindowSize);
				}
				catch (Exception ex)
				{}
			}
		});
	}

	private FlatPanel createPanelButton(JComponent com)
	{
		FlatPanel panel = new FlatPanel();
		panel.setRaisedBorder(0, 0, 1, 0);
		panel.setLayout(new BorderLayout());
		panel.add(com);

		return panel;
	}

	@Override
	public void reload()
	{
		flatTableInput.setValue(Shared.getMessage("Status"),
				getStatusString(pa.getDeviceRealtime().liveSpeechStatus));
	}

	@Override
	public void grants()
	{
	}

	@Override
	public void help()
	{
	}

	@Override
	public void fillCommands()
	{
	}

	@Override
	public void timer()
	{
		this.panelDeviceStatusGeneralSvg.timer();
		
		List<MyEnumButton> listButtonsToEnable = new ArrayList<>();
		PaRealtime realtime = pa.getDeviceRealtime();

		// The post-increment compares the old value: right after sendCommands the counter is -1,
		// the test matches and the counter becomes 0; on the next ticks it reads 0, 1, 2 and so
		// on, and the device's status is used.
		if (buttonCooldown++ == BUTTON_COOLDOWN_VALUE)
		{
			// Overwriting the status on the realtime object sends the switch to the no-op case,
			// which leaves the enable list empty, and makes reload show Unknown.
			realtime.liveSpeechStatus = BUTTON_COOLDOWN_VALUE;
		}

		switch (realtime.liveSpeechStatus)
		{
			case BUTTON_COOLDOWN_VALUE : break;//NOP
			// Status 2 (Playing) enables STOP and PAUSE; 3 (Paused) enables RESUME and STOP; any
			// other value, including 1 (Disconnected), enables START only.
			case 2 :
			{
				listButtonsToEnable.addAll(Stream.of(lButtons)
						.filter(btn -> btn.isActionType(Action.STOP, Action.PAUSE))
						.collect(Collectors.toList()));

				break;
			}
			case 3 :
			{
				listButtonsToEnable.addAll(Stream.of(lButtons)
						.filter(btn -> btn.isActionType(Action.RESUME, Action.STOP))
						.collect(Collectors.toList()));

				break;
			}
			default :
			{
				listButtonsToEnable.addAll(Stream.of(lButtons)
						.filter(btn -> btn.isActionType(Action.START))
						.collect(Collectors.toList()));

			}
		}

		// Every button not in the enable list is disabled, so after each tick exactly the chosen
		// set can be clicked.
		listButtonsToEnable.forEach(MyEnumButton::setEnabled);
		Stream.of(lButtons)
				.filter(btn -> !listButtonsToEnable.contains(btn))
				.forEach(MyEnumButton::setDisabled);

		// Reload runs last, so the status text shows the value the switch just used, including -1
		// as Unknown during the cooldown tick.
		reload();
	}

	@Override
	public void print()
	{
	}

	@Override
	public void dispose()
	{
		// Closing the window ends a live speech capture that is still running.
		captureAudio.stop();
		super.dispose();
	}

	@Override
	public void edit(boolean editable)
	{
	}

	@Override
	public void selection()
	{
	}

	@Override
	public void deselection()
	{
	}

	/**
	 * Maps the live speech status code to a translated label; any code other than 1, 2 or 3 gives
	 * Unknown.
	 */
	private String getStatusString(int status)
	{
		switch (status)
		{
			case 1 :
				return Shared.getMessage("Disconnected");
			case 2 :
				return Shared.getMessage("Playing");
			case 3 :
				return Shared.getMessage("Paused");
			default :
				return Shared.getMessage("Unknown");
		}
	}

	private class MyEnumButton extends FlatToggleButton
	{
		private Action action;

		private MyEnumButton(Action action, String icon)
		{
			this.action = action;

			this.initialise(Optional.ofNullable(icon));
		}

		private void initialise(Optional<String> icon)
		{
			icon.ifPresent(path -> this.setIcon(Resources.getResourceURL(path)));

			// The listener is bound to this button's own Action, and the handler gets the button
			// back from the event source to reach captureAudio and sendCommands.
			this.addActionListener(action::fireActionPerformed);
		}

		public CaptureAudio getCaptureAudio()
		{
			return PaLiveAudio.this.captureAudio;
		}

		public Pa getPa()
		{
			return PaLiveAudio.this.pa;
		}

		/**
		 * Installs the commands and sends them through the inherited sendActions, then arms the
		 * cooldown and runs timer at once, so all buttons are disabled until the next tick reads a
		 * fresh status.
		 */
		public void sendCommands(PaCommands commands)
		{
			PaLiveAudio.this.setDeviceCommands(commands);
			PaLiveAudio.this.sendActions();

			PaLiveAudio.this.buttonCooldown = BUTTON_COOLDOWN_VALUE;

			PaLiveAudio.this.timer();
		}

		/**
		 * True when this button's action is any of the given ones; with no arguments it returns
		 * false.
		 */
		public boolean isActionType(Action ...action)
		{
			return Stream.of(action).anyMatch(act -> act.equals(this.action));
		}

		/**
		 * These no-argument wrappers let the timer pass enabling and disabling as method
		 * references to forEach.
		 */
		public void setEnabled()
		{
			super.setEnabled(true);
		}

		public void setDisabled()
		{
			super.setEnabled(false);
		}

	}
}
