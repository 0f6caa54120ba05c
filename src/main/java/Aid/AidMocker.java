/*
 * Feeds the AID SVG with a fixed Aid_2 device for the harness. Each update rebuilds the device's
 * status, alarms and information with constant values and ignores the active flag. It also returns
 * the SVG path, relative to the working folder, requests status mode and names AidMap as the
 * script class.
 */
package Aid;

import Mocker.IDeviceMocker;

import art.library.model.devices.aid.AidAlarms;
import art.library.model.devices.aid.AidInformation;
import art.library.model.devices.aid.AidStatus;
import art.library.model.devices.aid.Aid_2;

import belvevia.mock.DeviceMocker;

/**
 * Mocker for AID svg file
 */
public class AidMocker extends DeviceMocker implements IDeviceMocker{
    
    public AidMocker(){
        super(new Aid_2("aid"));
    }
    
    @Override
    public AidMocker getMocker() {
        return this;
    }

    @Override
    public void updateDevice(boolean active) {
        // Status, alarms and information are replaced with new objects on every call, so nothing
        // from an earlier tick carries over, and every tick renders the same number, 25, with
        // status 7.
        Aid_2 aid = ((Aid_2) device);
        aid.status = new AidStatus();
        aid.alarms = new AidAlarms();
        aid.information = new AidInformation();
        
        aid.information.number = 25;
        ((AidStatus) aid.status).status = 7;
        
        // Alarms are set after the new AidAlarms is assigned, so they land on the fresh object.
        aid.setAlarm("alarm_complete", true);
        aid.setAlarm("alarm_offline", true);
        aid.setAlarm("alarm_invalid", false);
        aid.setAlarm("alarm_closing", false);
        aid.setAlarm("alarm_opening", false);
        
    }

    @Override
    public String getFilePath() {
        return "svgs/Aid_2/Aid.svg";
    }
    
    @Override
    public boolean isStatusMode() {
        // Returning true makes the harness put the status panel in the frame.
        return true;
    }
    
    @Override
    public Class getScriptClass() {
        return AidMap.class;
    }
}
