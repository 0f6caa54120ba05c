/*
 * Supplies a rotapanel device named "brariren" together with a VmsRotapanelCommands object, writes
 * a fixed set of command values into it, and points the runtime at the action SVG and the
 * BrarirenCommands script in command mode.
 */
package Brariren;

import Mocker.IDeviceMocker;

import art.library.model.devices.vms.rotapanel.VmsRotapanel;
import art.library.model.devices.vms.rotapanel.VmsRotapanelCommands;

import belvevia.mock.DeviceMocker;

/**
 * Mocker that fills VmsRotapanelCommands for the BrarirenCommands script against the action SVG.
 */
public class BrarirenActionMocker extends DeviceMocker implements IDeviceMocker {

    public BrarirenActionMocker() {
        super(new VmsRotapanel ("brariren"), new VmsRotapanelCommands());
    }
    
    @Override
    public BrarirenActionMocker getMocker() {
        return this;
    }
    
    @Override
    public void updateDevice(boolean initial) {        
        // With these values BrarirenCommands shows only the hourOfDay "-2" element, shows the face
        // elements tagged 0, and writes "15 '" as the interval text.
        VmsRotapanelCommands cmd = (VmsRotapanelCommands)commands;
        cmd.hourOfDay = -2;
        cmd.face = 0;
        cmd.interval = 15;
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
