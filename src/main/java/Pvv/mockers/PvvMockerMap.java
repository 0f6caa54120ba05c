/*
 * Supplies a "pvv" Pvv_2 device in status mode with state 1, speed 80, status code 3 and no alarms
 * raised. It is drawn on pvv.svg by the PvvMap script.
 */
package Pvv.mockers;

import Mocker.IDeviceMocker;

import Pvv.PvvMap;

import art.library.model.devices.barrier.BarrierRealtime;
import art.library.model.devices.vms.pvv.PvvAlarms;
import art.library.model.devices.vms.pvv.PvvInformation;
import art.library.model.devices.vms.pvv.PvvStatus;
import art.library.model.devices.vms.pvv.Pvv_2;

import belvevia.mock.DeviceMocker;

public class PvvMockerMap extends DeviceMocker implements IDeviceMocker {

    public PvvMockerMap() {
        super(new Pvv_2("pvv"));
    }
    
    @Override
    public PvvMockerMap getMocker() {
        return this;
    }
    
    @Override
    public void updateDevice(boolean initial) {        
        Pvv_2 dev = (Pvv_2)device;
        // Each call builds new status, alarms and information objects, so repeated updates give
        // the same state whatever the initial flag.
        dev.status = new PvvStatus();
        dev.getDeviceStatus().state = 1;
        dev.getDeviceStatus().speed = 80;
        dev.alarms = new PvvAlarms();
        dev.information = new PvvInformation();
        ((PvvStatus) dev.status).status = 3;
        // All five alarms are written false explicitly, so none is left at a value from before.
        dev.setAlarm("alarm_complete", false);
        dev.setAlarm("alarm_offline", false);
        dev.setAlarm("alarm_invalid", false);
        dev.setAlarm("alarm_closing", false);
        dev.setAlarm("alarm_opening", false);
        // A new BarrierRealtime object fills the realtime field, as in the other samples here.
        dev.realtime = new BarrierRealtime();
    }
    
    @Override
    public String getFilePath() {
        return "svgs/Pvv_2/pvv.svg";
    }

    @Override
    public boolean isStatusMode() {
        return true;
    }

    @Override
    public Class getScriptClass() {
        return PvvMap.class;
    }
    
}
