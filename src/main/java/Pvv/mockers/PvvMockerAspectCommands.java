/*
 * Supplies a "pvv" Pvv_2 device with a PvvCommands object and fills it with a sample command for
 * the action SVG, which PvvCommandsAspect renders in command mode.
 */
package Pvv.mockers;

import Mocker.IDeviceMocker;

import Pvv.PvvCommandsAspect;

import art.library.model.devices.vms.pvv.PvvCommands;
import art.library.model.devices.vms.pvv.Pvv_2;
import art.library.model.devices.vms.pvv.commands.PvvCommandsMessage;
import art.library.model.devices.vms.pvv.commands.PvvCommandsMessageVisibilities;

import belvevia.mock.DeviceMocker;

public class PvvMockerAspectCommands extends DeviceMocker implements IDeviceMocker {

    public PvvMockerAspectCommands() {
        super(new Pvv_2("pvv"), new PvvCommands());
    }
    
    @Override
    public PvvMockerAspectCommands getMocker() {
        return this;
    }
    
    @Override
    public void updateDevice(boolean initial) {    
        PvvCommands cmd = (PvvCommands)commands;
        // Reset 1 and priority 256 are set on the command itself, not on its message.
        cmd.reset = 1;
        cmd.priority = 256;
        // The message is created before its speed is written, and the visibilities object before
        // its flags, because those fields are reached through the new objects.
        cmd.message = new PvvCommandsMessage();
        cmd.message.speed = 120;
        cmd.message.visibilities = new PvvCommandsMessageVisibilities();
        cmd.message.visibilities.visibilityCircle = true;
        cmd.message.visibilities.visibilitySpeed = true;
        cmd.message.visibilities.visibilityFlashes = false;
    }
    
    @Override
    public String getFilePath() {
        return "svgs/Pvv_2/action.svg";
    }

    @Override
    public boolean isStatusMode() {
        return false;
    }

    @Override
    public Class getScriptClass() {
        return PvvCommandsAspect.class;
    }
    
}
