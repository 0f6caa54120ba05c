/*
 * Builds a sample "brariren" rotapanel for status mode and names status.svg and BrarirenStatus as
 * its picture and script. Each update replaces the status, alarms and information with new objects
 * and sets a status code and alarm flags. It then fills in the rotapanel-specific status fields.
 */
package Brariren;

import Mocker.IDeviceMocker;

import art.library.model.devices.barrier.BarrierRealtime;
import art.library.model.devices.vms.rotapanel.VmsRotapanel;
import art.library.model.devices.vms.rotapanel.VmsRotapanelAlarms;
import art.library.model.devices.vms.rotapanel.VmsRotapanelInformation;
import art.library.model.devices.vms.rotapanel.VmsRotapanelStatus;

import belvevia.mock.DeviceMocker;

/**
 * Mocker that sends a brariren in a sample state to BrarirenStatus against status.svg.
 */
public class BrarirenAspectMocker extends DeviceMocker implements IDeviceMocker {

    public BrarirenAspectMocker() {
        super(new VmsRotapanel ("brariren"));
    }
    
    @Override
    public BrarirenAspectMocker getMocker() {
        return this;
    }
    
    @Override
    public void updateDevice(boolean initial) {        
        // Every call rebuilds the device state from new objects, so the first call and later calls
        // leave the same state.
        VmsRotapanel dev = (VmsRotapanel)device;
        dev.status = new VmsRotapanelStatus();
        dev.alarms = new VmsRotapanelAlarms();
        dev.information = new VmsRotapanelInformation();
        dev.information.name = "Demo";
        ((VmsRotapanelStatus) dev.status).status = 1;
        dev.setAlarm("alarm_complete", true);
        dev.setAlarm("alarm_offline", false);
        dev.setAlarm("alarm_invalid", false);
        dev.setAlarm("alarm_closing", false);
        dev.setAlarm("alarm_opening", false);
        dev.realtime = new BarrierRealtime();

        // This call comes after the alarm block, so alarm_offline ends up true even though the
        // line above set it false.
        dev.setAlarm("alarm_offline", true);
        // These sample fields are written through getDeviceStatus() after the status object has
        // been replaced.
        dev.getDeviceStatus().face = 2;
        dev.getDeviceStatus().lightActive = false;
        dev.getDeviceStatus().manualControlActive = false;
        dev.getDeviceStatus().turnTestActive = false;
        dev.getDeviceStatus().rotationInterval = 1;
    }
    
    @Override
    public String getFilePath() {
        return "svgs/VmsRotapanel/status.svg";
    }

    @Override
    public boolean isStatusMode() {
        return true;
    }

    @Override
    public Class getScriptClass() {
        return BrarirenStatus.class;
    }
    
}
