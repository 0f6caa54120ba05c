/*
 * Drives the alarm controller against a fresh model, either as a running thread or one reload pass
 * at a time by reflection, then inspects its private popup, sound and notification state. The
 * fixture gives user operator two alarm settings, offline enabled and invalid disabled, so tests
 * can compare an enabled alarm with a disabled one. Short sleeps separate alarm timestamps from
 * the moment the controller is created, which the popup test relies on to tell alarms raised
 * before it from those raised after.
 */
package art.client.controllers;

import static org.junit.Assert.*;

import art.client.GUI.components.alarms.AlarmSosPopupController;
import art.client.GUI.components.alarms.AlarmSoundController;
import art.client.GUI.components.alarms.AlarmWindowPopupController;
import art.client.models.Model;
import art.client.models.Shared;
import art.library.model.devices.eru.Eru;
import art.library.model.devices.sos.Sos;
import art.library.model.devices.traveltime.section.Section;
import art.library.model.devices.traveltime.section.SectionStatusData;
import art.library.model.transactions.alarms.AlarmUserConfiguration;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class ControllerAlarmsTest {

    private ControllerTransactions transactions;

    /**
     * Notification and sound are always on; only enabled differs between the two settings used.
     */
    private static AlarmUserConfiguration configuration(String alarm, boolean enabled) {
        AlarmUserConfiguration configuration = new AlarmUserConfiguration();
        configuration.alarm = alarm;
        configuration.notification = true;
        configuration.sound = true;
        configuration.enabled = enabled;
        return configuration;
    }

    @Before
    public void model() {
        Shared.model = new Model();
        Shared.model.currentSession.usernamePrincipal = "operator";
        Shared.configuration.alarmsPolling = 1;
        transactions = new ControllerTransactions();
        transactions.setAlarmsUserConfiguration("operator", new AlarmUserConfiguration[] {
            configuration("alarm_offline", true), configuration("alarm_invalid", false)});
        Shared.model.addController(transactions);
        // The map is static and sosWithPendingCall skips a post already in it, so it is emptied
        // before each test.
        AlarmSosPopupController.open.clear();
    }

    /**
     * Invokes reload by reflection with access checks off, so one controller pass runs on the test
     * thread and the test can assert right after it.
     */
    private static void cycle(ControllerAlarms controller) throws Exception {
        Method reload = ControllerAlarms.class.getDeclaredMethod("reload");
        reload.setAccessible(true);
        reload.invoke(controller);
    }

    /**
     * Reads a declared controller field by name; a renamed field makes the test throw
     * NoSuchFieldException.
     */
    private static Object field(ControllerAlarms controller, String name) throws Exception {
        Field field = ControllerAlarms.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(controller);
    }

    private static Section section(String identifier, SectionStatusData data) {
        Section section = new Section(identifier);
        // A null argument gives a section with no current data, which the tests expect to raise
        // the expired alarm just like data flagged expired.
        section.getDeviceStatus().currentData = data;
        Shared.model.modelDevices.addDevice(section);
        return section;
    }

    @Test
    public void aCycleOfTheThread() throws Exception {
        Sos sos = new Sos("sos");
        sos.setAlarm("alarm_pending_call", true);
        Shared.model.modelDevices.addDevice(sos);
        Section expired = section("section", null);

        ControllerAlarms controller = new ControllerAlarms();
        controller.start();
        try {
            // Polls every 20 ms for up to 100 rounds, about two seconds, until the section's
            // expired alarm carries a timestamp; the finally interrupts the thread even if the
            // wait throws.
            for (int i = 0; i < 100 && expired.getAlarm("alarm_expired_data") <= 0; i++) Thread.sleep(20);
        } finally {
            controller.interrupt();
        }
        // Both settings from the fixture reached the session.
        assertEquals(2, Shared.model.currentSession.configuration.lalarmConfiguration.size());
        assertTrue(AlarmSosPopupController.open.containsKey("sos"));
        assertTrue(expired.getAlarm("alarm_expired_data") > 0);
    }

    @Test
    public void onlyAlarmsRaisedAfterTheStartOpenOnePopupEach() throws Exception {
        Eru before = new Eru("before");
        before.setAlarm("alarm_offline", true);
        Shared.model.modelDevices.addDevice(before);
        // The sleep places the controller's creation after the alarm on before.
        Thread.sleep(5);
        ControllerAlarms controller = new ControllerAlarms();
        cycle(controller);
        AlarmWindowPopupController popups = (AlarmWindowPopupController) field(controller, "popupController");
        // The alarm raised before the controller existed opens no popup.
        assertTrue(popups.shown.isEmpty());

        Thread.sleep(5);
        Eru after = new Eru("after");
        after.setAlarm("alarm_offline", true);
        Shared.model.modelDevices.addDevice(after);
        cycle(controller);
        // A second pass opens no second popup, yet the sound counter reads 2 after the two passes.
        cycle(controller);
        assertEquals(1, popups.shown.size());
        assertEquals("after", popups.shown.get(0).device);
        assertEquals(2, ((AlarmSoundController) field(controller, "alarmSoundController")).plays);
    }

    @Test
    public void aDisabledAlarmIsHandledWithoutPopup() throws Exception {
        ControllerAlarms controller = new ControllerAlarms();
        Thread.sleep(5);
        Eru eru = new Eru("eru");
        eru.setAlarm("alarm_invalid", true);
        Shared.model.modelDevices.addDevice(eru);
        // Two passes with the disabled invalid alarm leave one entry in lfiredNotificationAlarms,
        // with no popup and no sound.
        cycle(controller);
        cycle(controller);
        assertTrue(((AlarmWindowPopupController) field(controller, "popupController")).shown.isEmpty());
        assertEquals(1, ((List<?>) field(controller, "lfiredNotificationAlarms")).size());
        assertEquals(0, ((AlarmSoundController) field(controller, "alarmSoundController")).plays);
    }

    @Test
    public void expiredDataIsRaisedOnceAndClearedWhenFresh() throws Exception {
        SectionStatusData data = new SectionStatusData();
        data.expired = true;
        Section expired = section("expired", data);
        Section missing = section("missing", null);
        Section fresh = section("fresh", new SectionStatusData());
        fresh.setAlarm("alarm_expired_data", true);

        ControllerAlarms controller = new ControllerAlarms();
        cycle(controller);
        // getAlarm returns the raise timestamp, and zero when the alarm is not raised.
        long stamp = expired.getAlarm("alarm_expired_data");
        assertTrue(stamp > 0);
        assertTrue(missing.getAlarm("alarm_expired_data") > 0);
        assertEquals(0, fresh.getAlarm("alarm_expired_data"));

        Thread.sleep(5);
        cycle(controller);
        // A section that is still expired keeps its first timestamp instead of being raised again.
        assertEquals(stamp, expired.getAlarm("alarm_expired_data"));

        data.expired = false;
        // Once the data is no longer flagged expired, the alarm clears to zero.
        cycle(controller);
        assertEquals(0, expired.getAlarm("alarm_expired_data"));
    }
}
