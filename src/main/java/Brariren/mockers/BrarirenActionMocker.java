/*
 * Supplies a rotapanel command set for preview: the constructor gives the base mocker a device
 * plus a commands object, updateDevice writes fixed values into that commands object, and the
 * other methods name the SVG file, select command mode and pick the class that draws it.
 */
package Brariren.mockers;

import Mocker.IDeviceMocker;

import Brariren.BrarirenCommands;

import art.library.model.devices.vms.rotapanel.VmsRotapanel;
import art.library.model.devices.vms.rotapanel.VmsRotapanelCommands;

import belvevia.mock.DeviceMocker;

/**
 * Mocker for the action (commands) view. It fills a VmsRotapanelCommands object instead of device
 * status, and BrarirenCommands draws it.
 */
public class BrarirenActionMocker extends DeviceMocker implements IDeviceMocker{

    public BrarirenActionMocker() {
    
        super(new VmsRotapanel("brariren"), new VmsRotapanelCommands());
    
    }

    @Override
    public BrarirenActionMocker getMocker() {
    
        return this;
    
    }

    @Override
    public void updateDevice(boolean active) {
    
        // The cast expects this.commands to hold the VmsRotapanelCommands passed to super in the
        // constructor.
        VmsRotapanelCommands panelCommands = (VmsRotapanelCommands)this.commands;
    
        panelCommands.hourOfDay = -2;
        panelCommands.face = 0;
        panelCommands.interval = 15;
    
    }

    @Override
    public String getFilePath() {
    
        return "svgs/VmsRotapanel/action.svg";
    
    }

    @Override
    public boolean isStatusMode() {
    
        return false;
    
    }

    @Override
    public Class getScriptClass() {
    
        return BrarirenCommands.class;
    
    }

}
