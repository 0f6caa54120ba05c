/*
 * Builds the client model and six devices, then installs a Device.server hook that records PA and
 * SOS commands in the static paReported and sosReported fields. A one-second Swing timer copies
 * those fields, a cycling sensor value and a fresh ERU timestamp into the devices before the views
 * refresh, so a sent command appears on the following tick. All views and the timer run on the
 * event thread.
 */
package examples;

import art.client.GUI.components.devices.window.eru.status.PanelEruStatusGeneral;
import art.client.GUI.components.devices.window.pa.WindowPA;
import art.client.GUI.components.devices.window.vms.general.actions.messages.PanelMetadata;
import art.client.GUI.components.devices.window.vms.general.actions.messages.PanelVmsMessages;
import art.client.GUI.components.devices.window.vms.sos.actions.PanelSosCall;
import art.client.GUI.components.window.tunnel.sensor.PanelGenericSensorRealtime;
import art.client.controllers.ControllerAlarms;
import art.client.controllers.ControllerTransactions;
import art.client.models.Model;
import art.client.models.Shared;
import art.library.model.devices.Device;
import art.library.model.devices.audio.PA.Pa;
import art.library.model.devices.audio.PA.PaCommands;
import art.library.model.devices.eru.Eru;
import art.library.model.devices.sensor.GenericSensor;
import art.library.model.devices.sensor.GenericSensorRealtime;
import art.library.model.devices.sos.Sos;
import art.library.model.devices.sos.SosCommands;
import art.library.model.devices.sos.SosInformation;
import art.library.model.devices.sos.SosInformationMusatel;
import art.library.model.devices.sos.SosInformationMusatelAudio;
import art.library.model.devices.sos.SosInformationMusatelConnection;
import art.library.model.devices.sos.SosStatus;
import art.library.model.devices.sos.SosStatusMusatel;
import art.library.model.devices.traveltime.section.Section;
import art.library.model.devices.traveltime.section.SectionStatusData;
import art.library.model.devices.vms.general.commands.VmsGeneralCommandsMessage;
import art.library.model.transactions.alarms.AlarmUserConfiguration;
import art.library.vmsboard.BoardStaticText;
import art.library.vmsboard.BoardText;

import java.awt.Component;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

// Does the client program's part for its components: sets up the shared configuration and model,
// opens the PA window, the SOS call panel, the VMS message metadata, the ERU status and a sensor,
// starts the alarm controller, and drives the components' timer once a second. The devices answer
// the commands sent as a device server would, on the next report.
public class ClientExample
{
	// Estado que el servidor de dispositivos informara en el siguiente ciclo
	private static int paReported = 1;
	/**
	 * Musatel state that the timer copies into the SOS status: 0 until a call command sets it to
	 * 3, and endCall sets it back to 0.
	 */
	private static int sosReported = 0;

	public static void main(String[] args) throws Exception
	{
		// The model is replaced first, and its session user is set to operator, the same user the
		// alarm settings below are stored for.
		Shared.model = new Model();
		Shared.model.currentSession.usernamePrincipal = "operator";
		ControllerTransactions transactions = new ControllerTransactions();
		transactions.setAlarmsUserConfiguration("operator", new AlarmUserConfiguration[] {
				configuration("alarm_pending_call"), configuration("alarm_offline"), configuration("alarm_expired_data")});
		Shared.model.addController(transactions);

		Pa pa = new Pa("pa-1");
		pa.information.name = "Tunnel north";
		pa.status.status = 1;
		Sos sos = sos();
		Eru eru = new Eru("eru-1");
		eru.information.name = "Remote unit 1";
		// Timestamps here are in seconds since the epoch, and the timer refreshes this one on each
		// tick.
		eru.getDeviceStatus().timestamp = System.currentTimeMillis() / 1000;
		eru.setAlarm("alarm_offline", true);
		GenericSensor sensor = new GenericSensor("sensor-1");
		Section fresh = section("section-1", "Section A-B", false);
		Section expired = section("section-2", "Section B-C", true);
		for (Device device : new Device[] {pa, sos, eru, sensor, fresh, expired})
		{
			Shared.model.modelDevices.addDevice(device);
		}

		// Runs for each command a device sends and only records the state to report. The checks
		// run in order, so a PA command with start and stop both set ends at 1, and an SOS command
		// carrying both a call and endCall 1 ends at 0.
		Device.server = (device, commands) ->
		{
			if (commands instanceof PaCommands)
			{
				PaCommands pacommands = (PaCommands) commands;
				if (pacommands.startLiveSpeech == 1 || pacommands.resumeLiveSpeech == 1) paReported = 2;
				if (pacommands.pauseLiveSpeech == 1) paReported = 3;
				if (pacommands.stopLiveSpeech == 1) paReported = 1;
			}
			if (commands instanceof SosCommands && ((SosCommands) commands).musatel != null)
			{
				if (((SosCommands) commands).musatel.call != null) sosReported = 3;
				if (((SosCommands) commands).musatel.endCall == 1) sosReported = 0;
			}
		};

		// invokeAndWait builds every component on the event thread and returns to main only once
		// they exist and the timer is started.
		SwingUtilities.invokeAndWait(() ->
		{
			WindowPA windowPA = new WindowPA(pa);
			windowPA.setLocation(0, 0);
			windowPA.setVisible(true);
			PanelSosCall panelSosCall = new PanelSosCall(sos);
			show("SOS " + sos, panelSosCall, 500, 0, 500, 650);

			PanelMetadata panelMetadata = new PanelMetadata(new PanelVmsMessages());
			panelMetadata.setVmsGeneralCommandsMessage(message());
			panelMetadata.reload();
			show("VMS message metadata", panelMetadata, 1000, 0, 500, 450);
			PanelEruStatusGeneral panelEru = new PanelEruStatusGeneral(eru);
			show("ERU " + eru, panelEru, 0, 660, 900, 380);
			PanelGenericSensorRealtime panelSensor = new PanelGenericSensorRealtime(sensor, "ºC");
			show("Sensor " + sensor, panelSensor, 1000, 460, 500, 120);

			new ControllerAlarms().start();

			// A one-element array, so the timer lambda can change the counter.
			int[] tick = {0};
			new Timer(1000, event ->
			{
				// Lo que el cliente recibe del servidor en cada ciclo
				pa.getDeviceRealtime().liveSpeechStatus = paReported;
				((SosStatus) sos.status).musatel.state = sosReported;
				((GenericSensorRealtime) sensor.realtime).value = 20 + tick[0] % 5;
				eru.getDeviceStatus().timestamp = System.currentTimeMillis() / 1000;
				// The increment follows the sensor write, so the values run 20 to 24 and then
				// repeat. The counter equals 5 only once, so the pending call alarm is raised on
				// the fifth firing and never again here.
				if (++tick[0] == 5) sos.setAlarm("alarm_pending_call", true);
				// Views refresh only after all device fields for this tick are written, so each
				// one shows the new values.
				windowPA.timer();
				panelSosCall.timer();
				panelEru.reload();
				panelSensor.timer();
			}).start();
		});
	}

	/**
	 * Builds one alarm entry for the given alarm name, with notification and sound enabled.
	 */
	private static AlarmUserConfiguration configuration(String alarm)
	{
		AlarmUserConfiguration configuration = new AlarmUserConfiguration();
		configuration.alarm = alarm;
		configuration.notification = true;
		configuration.sound = true;
		return configuration;
	}

	/**
	 * Fills in the Musatel information and an empty Musatel status, whose state field the timer
	 * writes on each tick.
	 */
	private static Sos sos()
	{
		Sos sos = new Sos("sos-1");
		sos.information.name = "Post 12";
		SosInformationMusatel musatel = new SosInformationMusatel();
		musatel.audio = new SosInformationMusatelAudio();
		musatel.audio.minimumSpeakerVolume = 0;
		musatel.audio.maximumSpeakerVolume = 10;
		musatel.connection = new SosInformationMusatelConnection();
		musatel.connection.address = "sos-post-12";
		((SosInformation) sos.information).musatel = musatel;
		((SosStatus) sos.status).musatel = new SosStatusMusatel();
		return sos;
	}

	/**
	 * Gives the section a new current data object whose expired flag is the argument.
	 */
	private static Section section(String identifier, String name, boolean expired)
	{
		Section section = new Section(identifier);
		section.information.name = name;
		section.getDeviceStatus().currentData = new SectionStatusData();
		section.getDeviceStatus().currentData.expired = expired;
		return section;
	}

	/**
	 * Three board objects in order: two BoardText entries containing % fields and one
	 * BoardStaticText with a literal percent sign.
	 */
	private static VmsGeneralCommandsMessage message()
	{
		VmsGeneralCommandsMessage message = new VmsGeneralCommandsMessage();
		message.document.lobject.add(new BoardText("Time %12 min"));
		message.document.lobject.add(new BoardStaticText("50%"));
		message.document.lobject.add(new BoardText("Via %7"));
		return message;
	}

	/**
	 * Wraps a component in its own visible frame at the given bounds.
	 */
	private static void show(String title, Component component, int x, int y, int width, int height)
	{
		JFrame frame = new JFrame(title);
		frame.add(component);
		frame.setBounds(x, y, width, height);
		frame.setVisible(true);
	}
}
