/*
 * Builds a fixed rotapanel state for the map symbol. updateDevice replaces status, alarms,
 * information and realtime with new objects on every call, names the device, sets status 1 and
 * writes each listed alarm, with only alarm_complete set true. getFilePath, isStatusMode and
 * getScriptClass then tell the base mocker which SVG to load, that it runs in status mode and
 * which class draws it.
 */
package Brariren.mockers;

import Mocker.IDeviceMocker;

import Brariren.BrarirenMap;

import art.library.model.devices.barrier.BarrierRealtime;
import art.library.model.devices.vms.rotapanel.VmsRotapanel;
import art.library.model.devices.vms.rotapanel.VmsRotapanelAlarms;
import art.library.model.devices.vms.rotapanel.VmsRotapanelInformation;
import art.library.model.devices.vms.rotapanel.VmsRotapanelStatus;

import belvevia.mock.DeviceMocker;

/**
 * Map-symbol mocker. It uses the same base state as the aspect mocker but has no offline alarm or
 * face fields, and BrarirenMap draws it.
 */
public class BrarirenMocker extends DeviceMocker implements IDeviceMocker{

    public BrarirenMocker() {
    
        super(new VmsRotapanel("brariren"));
    
    }

    @Override
    public BrarirenMocker getMocker() {
    
        return this;
    
    }

    @Override
    public void updateDevice(boolean active) {
    
        // The cast relies on the VmsRotapanel handed to super in the constructor.
        VmsRotapanel brariren = (VmsRotapanel)this.device;
        
        brariren.status = new VmsRotapanelStatus();
        brariren.alarms = new VmsRotapanelAlarms();
        brariren.information = new VmsRotapanelInformation();
        brariren.information.name = "Meritxell";
    
        ((VmsRotapanelStatus) brariren.status).status = 1;
        
        // Unlike the aspect mocker, alarm_offline stays false here because nothing writes it again
        // later.
        brariren.setAlarm("alarm_complete", true);
        brariren.setAlarm("alarm_offline", false);
        brariren.setAlarm("alarm_invalid", false);
        brariren.setAlarm("alarm_closing", false);
        brariren.setAlarm("alarm_opening", false);
        
        brariren.realtime = new BarrierRealtime();
    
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
