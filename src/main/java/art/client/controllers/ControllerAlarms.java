/*
 * Background thread that polls the client model for alarms on a fixed period, keeps derived device
 * alarms up to date, and raises popups and sounds for new ones. Each cycle loads the user's alarm
 * settings once if they are still empty, then opens SOS popups for pending calls. It then sets or
 * clears the expired-data alarm on travel-time sections, asks the alarm model to recompute its
 * list, and notifies. Only alarms activated after construction are announced, and each alarm's
 * popup is tracked by its unique identifier so it opens at most once.
 */
package art.client.controllers;

import art.client.GUI.components.alarms.AlarmSosPopupController;
import art.client.GUI.components.alarms.AlarmSoundController;
import art.client.GUI.components.alarms.AlarmWindowPopupController;
import art.client.models.Shared;
import art.library.interop.InteropParameter;
import art.library.interop.InteropParameters;
import art.library.model.devices.sos.Sos;
import art.library.model.devices.traveltime.section.Section;
import art.library.model.transactions.alarms.Alarm;
import art.library.utils.licence.Licence;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ControllerAlarms extends Thread {
    
    
    /**
     * Holds the unique identifiers of alarms whose notification was already handled; entries are
     * only ever added, so the list grows for the thread's lifetime.
     */
    private List<String> lfiredNotificationAlarms;
    /**
     * Alarms with an earlier activation timestamp are never announced, so alarms already present
     * at start-up stay silent.
     */
    private long timestampInit;
    
    private AlarmWindowPopupController popupController;
    private AlarmSoundController alarmSoundController;
    
    public ControllerAlarms() {
        
        setName("Controller Alarms");
        
        this.timestampInit = System.currentTimeMillis();
        
        lfiredNotificationAlarms = new ArrayList<>();
        popupController = new AlarmWindowPopupController();
        alarmSoundController = new AlarmSoundController();

        
    }
    @Override
    public void run() {
        
        while(!isInterrupted()) {
            
            long startTimestamp = System.currentTimeMillis();
            
            try {
                reload();
                
                // The thread sleeps for what remains of the polling period after reload. With
                // alarmsPolling 5 and a reload of 1200 ms it waits 3800 ms. A reload longer than
                // the period gives no wait at all.
                long timetowait = (Shared.configuration.alarmsPolling * 1000) - (System.currentTimeMillis() - startTimestamp);
                timetowait = Math.min(timetowait, (Shared.configuration.alarmsPolling * 1000));
                
                if (timetowait > 0) 
                    try {
                        sleep(timetowait);
                    } catch (Exception e) {
                        // Restore the interrupt flag so the loop ends
                        interrupt();
                    }
                
            } catch (Exception e) {
                // Only exceptions from this loop body land here, because reload logs its own.
                Logger.getLogger(ControllerAlarms.class.getName()).log(Level.INFO, "", e);
            }
        }
    }
    
    private void reload() {
        
        try {
            if (Shared.model == null) return;
            
            /* PRELOAD ALARMS USER CONFIGURATION */
            if(
                Shared.model.currentSession != null && 
                Shared.model.currentSession.configuration != null &&
                Shared.model.currentSession.configuration.lalarmConfiguration != null && 
                Shared.model.currentSession.configuration.lalarmConfiguration.size() < 1
            ) {
                // This runs only when the list exists and is empty, so a failed or empty fetch is
                // retried on the next cycle.
                loadUserAlarmsConfiguration();
            }
            
            Shared.model.modelDevices.getDevices(Sos.class.getName())
            .forEach(sos->{
            
                // A positive timestamp marks the pending-call alarm as currently raised, and one
                // such alarm is enough to open the popup.
                long activeSosCount = sos.getDeviceAlarms().getAlarms()
                    .stream()
                    .filter(alarm -> alarm.name.equalsIgnoreCase("alarm_pending_call") || alarm.name.equalsIgnoreCase("alarm_maintenance_pending_call"))
                    .filter(alarm -> alarm.timestamp > 0)
                    .count();

                if(activeSosCount > 0)
                    AlarmSosPopupController.sosWithPendingCall((Sos)sos);
            
            });

            
            Shared.model.modelDevices.getDevices(Section.class.getName())
            .stream()
            .map(device -> ((Section) device))
            .forEach(device -> {

                if(device.getDeviceStatus().currentData != null) {

                    if(!device.getDeviceStatus().currentData.expired) {
                        device.setAlarm("alarm_expired_data", false);
                    } else {
                        // The alarm is set only when getAlarm is not positive, so an alarm that is
                        // already raised is left untouched on later cycles.
                        if(device.getAlarm("alarm_expired_data") <= 0)
                            device.setAlarm("alarm_expired_data", true);
                    }

                } else {    
                    if(device.getAlarm("alarm_expired_data") <= 0)
                        device.setAlarm("alarm_expired_data", true);
                }

            });
            
            Shared.model.modelAlarms.updateAlarms(Shared.model.currentSession.configuration.lalarmConfiguration,Shared.model.modelDevices.getDevicesListRead());
            
            if (Shared.model.currentSession.configuration == null || Shared.model.modelAlarms.getAlarmsList().size() < 1)
                return;
            
            
            for(Alarm alarm:Shared.model.modelAlarms.getAlarmsList()) {

                if (alarm.alarmUserConfiguration == null) continue;

                if (alarm.timestampActivation >= timestampInit && !alarm.wasValidated() && !alarm.wasConfirmed() && alarm.isActive()) {
                    if (alarm.alarmUserConfiguration.notification && alarm.getCountDownNotification() == 0 && !lfiredNotificationAlarms.contains(alarm.getUniqueIdentifier())) {

                        // The identifier is recorded before the enabled check, so a disabled alarm
                        // is marked as handled and never gets a popup later.
                        lfiredNotificationAlarms.add(alarm.getUniqueIdentifier());

                        if (!alarm.isEnabled()) continue;

                        popupController.createNewPopupWindow(alarm);

                    }

                    // Sounds are not tracked the way popups are, so the sound plays on every
                    // polling cycle while these conditions hold.
                    if (alarm.alarmUserConfiguration.sound && alarm.getCountDownSonority() == 0 && alarm.isEnabled()) {

                        alarmSoundController.play();

                    } 
                }
            }
            
        } catch (Exception e) {
            Logger.getLogger(ControllerAlarms.class.getName()).log(Level.INFO, "", e);
        }
    }

    
    private void loadUserAlarmsConfiguration() {
        try {
            ControllerTransactions controller = (ControllerTransactions) Shared.model.getController(ControllerTransactions.class.getName());
            
            String[] username = 
                new String[]{Licence.encrypt(Shared.model.currentSession.getUsernamePrincipal())}; 
            
            InteropParameters parameters = new InteropParameters();
            // The request names the transactions server operation and the UI language, and carries
            // the encrypted principal username as its body.
            parameters.addParameter(new InteropParameter("service", "transactionsserver"));
            parameters.addParameter(new InteropParameter("operation", "getAlarmsUserConfiguration"));
            parameters.addParameter(new InteropParameter("language", Shared.configuration.general.language));
            parameters.addBodycontent(username);
            
            // Arrays.asList gives a fixed-size list backed by the returned array; any failure
            // leaves the previous empty list in place.
            Shared.model.currentSession.configuration.lalarmConfiguration = Arrays.asList(controller.getAlarmsUserConfiguration(parameters));
            
        } catch (Exception e) {}
    }
    
}
