/*
 * Supplies a Customs_2 device named "customs" in status mode with status code 1 and only
 * alarm_complete raised. It is drawn on Customs.svg by the PvvStatusAspect script.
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

public class PvvMockerStatus extends DeviceMocker implements IDeviceMocker {

    public PvvMockerStatus() {
        super(new Customs_2("customs"));
    }
    
    @Override
    public PvvMockerStatus getMocker() {
        return this;
    }
    
    @Override
    public void updateDevice(boolean initial) {
        // Status, alarms and information are replaced by new objects on each call, so the state
        // depends neither on earlier calls nor on the initial flag.
        Customs_2 dev = (Customs_2)device;
        dev.status = new CustomsStatus();
        dev.alarms = new CustomsAlarms();
        dev.information = new CustomsInformation();
        dev.information.name = "Demo";
        ((CustomsStatus) dev.status).status = 1;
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
        // Returning true is the only thing that sets this apart from PvvMockerAction, which
        // returns false with the same device, SVG and script.
        return true;
    }

    @Override
    public Class getScriptClass() {
        return PvvStatusAspect.class;
    }
    
}
