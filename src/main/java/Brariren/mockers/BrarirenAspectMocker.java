/*
 * Builds a fixed rotapanel state for the status view. Each updateDevice call replaces status,
 * alarms, information and realtime with new objects and then fills them, so nothing set in an
 * earlier call carries over. The base mocker then uses getFilePath, isStatusMode and
 * getScriptClass to load the SVG and the class that draws this state.
 */
package Brariren.mockers;

import Mocker.IDeviceMocker;

import Brariren.BrarirenStatus;

import art.library.model.devices.barrier.BarrierRealtime;
import art.library.model.devices.vms.rotapanel.VmsRotapanel;
import art.library.model.devices.vms.rotapanel.VmsRotapanelAlarms;
import art.library.model.devices.vms.rotapanel.VmsRotapanelInformation;
import art.library.model.devices.vms.rotapanel.VmsRotapanelStatus;

import belvevia.mock.DeviceMocker;

/**
 * Status-mode mocker that rebuilds the brariren state on every update and renders it with
 * BrarirenStatus.
 */
public class BrarirenAspectMocker extends DeviceMocker implements IDeviceMocker{

    public BrarirenAspectMocker() {
    
        super(new VmsRotapanel("brariren"));
    
    }

    @Override
    public BrarirenAspectMocker getMocker() {
    
        return this;
    
    }

    @Override
    public void updateDevice(boolean active) {
    
        // The cast relies on the constructor having passed a VmsRotapanel to super.
        VmsRotapanel brariren = (VmsRotapanel)this.device;
        
        brariren.status = new VmsRotapanelStatus();
        brariren.alarms = new VmsRotapanelAlarms();
        brariren.information = new VmsRotapanelInformation();
        brariren.information.name = "Meritxell";
    
        ((VmsRotapanelStatus) brariren.status).status = 1;
        
        // Each alarm gets an explicit value, so the state does not depend on the defaults of the
        // new alarms object.
        brariren.setAlarm("alarm_complete", true);
        brariren.setAlarm("alarm_offline", false);
        brariren.setAlarm("alarm_invalid", false);
        brariren.setAlarm("alarm_closing", false);
        brariren.setAlarm("alarm_opening", false);
    
        brariren.realtime = new BarrierRealtime();

        // Coming after the false written above, this call is the one that leaves alarm_offline
        // set.
        brariren.setAlarm("alarm_offline", true);
        
        brariren.getDeviceStatus().face = 2;
        brariren.getDeviceStatus().lightActive = false;
        brariren.getDeviceStatus().manualControlActive = false;
        brariren.getDeviceStatus().turnTestActive = false;
        brariren.getDeviceStatus().rotationInterval = 1;
    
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
