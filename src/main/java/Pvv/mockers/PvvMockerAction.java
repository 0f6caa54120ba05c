/*
 * Supplies a Customs_2 device named "customs" in non-status mode with a fixed status, alarm set
 * and realtime object. It is paired with Customs.svg and the PvvStatusAspect script.
 */
package Pvv.mockers;

import Mocker.IDeviceMocker;

import Pvv.PvvStatusAspect;

import art.library.model.devices.barrier.BarrierRealtime;
import art.library.model.devices.rzeszow.customs.CustomsAlarms;
import art.library.model.devices.rzeszow.customs.CustomsInformation;
import art.library.model.devices.rzeszow.customs.CustomsStatus;
import art.library.model.devices.rzeszow.customs.Customs_2;

import belvevia.mock.DeviceMocker;

public class PvvMockerAction extends DeviceMocker implements IDeviceMocker {

    public PvvMockerAction() {
        super(new Customs_2("customs"));
    }
    
    @Override
    public PvvMockerAction getMocker() {
        return this;
    }
    
    @Override
    public void updateDevice(boolean initial) {
        // Every device part is rebuilt from new objects on each call, so repeated updates give the
        // same state.
        Customs_2 dev = (Customs_2)device;
        dev.status = new CustomsStatus();
        dev.alarms = new CustomsAlarms();
        dev.information = new CustomsInformation();
        dev.information.name = "Demo";
        ((CustomsStatus) dev.status).status = 1;
        // Only alarm_complete is raised, and the other four alarms are set false explicitly.
        dev.setAlarm("alarm_complete", true);
        dev.setAlarm("alarm_offline", false);
        dev.setAlarm("alarm_invalid", false);
        dev.setAlarm("alarm_closing", false);
        dev.setAlarm("alarm_opening", false);
        dev.realtime = new BarrierRealtime();
    }
    
    @Override
    public String getFilePath() {
        return "svgs/Customs_2/Customs.svg";
    }

    @Override
    public boolean isStatusMode() {
        // This false is the only difference from PvvMockerStatus, which returns true for the same
        // device, SVG and script.
        return false;
    }

    @Override
    public Class getScriptClass() {
        return PvvStatusAspect.class;
    }
    
}
