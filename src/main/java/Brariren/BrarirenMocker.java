/*
 * Supplies a sample "brariren" rotapanel in status mode and names Prism.svg and BrarirenMap as the
 * picture and script that draw it.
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
 * Mocker for BrarirenMap: status 1 with only alarm_complete set, rendered against Prism.svg.
 */
public class BrarirenMocker extends DeviceMocker implements IDeviceMocker {

    public BrarirenMocker() {
        super(new VmsRotapanel ("brariren"));
    }
    
    @Override
    public BrarirenMocker getMocker() {
        return this;
    }
    
    @Override
    public void updateDevice(boolean initial) {        
        // Status, alarms and information are replaced by new objects on each call, so the initial
        // flag does not change the outcome.
        VmsRotapanel dev = (VmsRotapanel)device;
        dev.status = new VmsRotapanelStatus();
        dev.alarms = new VmsRotapanelAlarms();
        dev.information = new VmsRotapanelInformation();
        dev.information.name = "Demo";
        ((VmsRotapanelStatus) dev.status).status = 1;
        // Together with status code 1, which BrarirenMap.status() turns into a green background
        // #00FF00 with icon and border #007C00, only alarm_complete is raised.
        dev.setAlarm("alarm_complete", true);
        dev.setAlarm("alarm_offline", false);
        dev.setAlarm("alarm_invalid", false);
        dev.setAlarm("alarm_closing", false);
        dev.setAlarm("alarm_opening", false);
        dev.realtime = new BarrierRealtime();
    }
    
    @Override
    public String getFilePath() {
        return "svgs/VmsRotapanel/Prism.svg";
    }

    @Override
    public boolean isStatusMode() {
        return true;
    }

    @Override
    public Class getScriptClass() {
        return BrarirenMap.class;
    }
    
}
