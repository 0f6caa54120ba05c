/*
 * Supplies a "pvv" Pvv_2 device in status mode with speed, visibility and priority fields, status
 * code 3 and the offline alarm raised. It is drawn on status.svg by PvvStatusAspect.
 */
package Pvv.mockers;

import Mocker.IDeviceMocker;

import Pvv.PvvStatusAspect;

import art.library.model.devices.barrier.BarrierRealtime;
import art.library.model.devices.vms.pvv.PvvAlarms;
import art.library.model.devices.vms.pvv.PvvInformation;
import art.library.model.devices.vms.pvv.PvvStatus;
import art.library.model.devices.vms.pvv.Pvv_2;

import belvevia.mock.DeviceMocker;

public class PvvMockerAspectStatus extends DeviceMocker implements IDeviceMocker {

    public PvvMockerAspectStatus() {
        super(new Pvv_2("pvv"));
    }
    
    @Override
    public PvvMockerAspectStatus getMocker() {
        return this;
    }
    
    @Override
    public void updateDevice(boolean initial) {        
        Pvv_2 dev = (Pvv_2)device;
        // Status is replaced first, and the fields below are then written through
        // getDeviceStatus().
        dev.status = new PvvStatus();
        dev.getDeviceStatus().state = 1;
        dev.getDeviceStatus().speed = 80;
        dev.getDeviceStatus().visibilityCircle = true;
        dev.getDeviceStatus().visibilityFlashes = true;
        dev.getDeviceStatus().visibilitySpeed = true;
        dev.getDeviceStatus().blinkingFlashes = true;
        dev.getDeviceStatus().priority = 256;
        // State is written twice, and this later 2 replaces the 1 above, so the sample ends in
        // state 2.
        dev.getDeviceStatus().state = 2;
        dev.alarms = new PvvAlarms();
        dev.information = new PvvInformation();        
        ((PvvStatus) dev.status).status = 3;
        // Unlike PvvMockerMap, this sample sets alarm_complete false and alarm_offline true.
        dev.setAlarm("alarm_complete", false);
        dev.setAlarm("alarm_offline", true);
        dev.setAlarm("alarm_invalid", false);
        dev.setAlarm("alarm_closing", false);
        dev.setAlarm("alarm_opening", false);
        dev.realtime = new BarrierRealtime();
    }
    
    @Override
    public String getFilePath() {
        return "svgs/Pvv_2/status.svg";
    }

    @Override
    public boolean isStatusMode() {
        return true;
    }

    @Override
    public Class getScriptClass() {
        return PvvStatusAspect.class;
    }
    
}
