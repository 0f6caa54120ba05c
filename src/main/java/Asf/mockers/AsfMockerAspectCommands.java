/*
 * Feeds the action preview a fixed Asf_2 device and command set, pointing at action.svg and
 * AsfCommandsAspect in non-status mode. Each update writes the same three command values.
 */
package Asf.mockers;

import Asf.AsfCommandsAspect;

import Mocker.IDeviceMocker;

import art.library.model.devices.vms.asf.AsfCommands;
import art.library.model.devices.vms.asf.Asf_2;

import belvevia.mock.DeviceMocker;

public class AsfMockerAspectCommands extends DeviceMocker implements IDeviceMocker {

	public AsfMockerAspectCommands() {
		super(
				new Asf_2("asf"), 
				new AsfCommands()
		);
	}
		
	@Override
	public AsfMockerAspectCommands getMocker() {
		return this;
	}
	
	@Override
	public void updateDevice(boolean active) {
		AsfCommands asfCommands = (AsfCommands) this.commands;
		// State -1 matches no case in the action runtime's state switch, so no arrow shows; reset
		// 0 hides restart there, and priority 255 hides lock-on.
		asfCommands.state = -1;
		asfCommands.reset = 0;
		asfCommands.priority = 255;
	}
	
	@Override
	public String getFilePath() {
		return "svgs/Asf_2/action.svg";
	}

	@Override
	public boolean isStatusMode() {
		return false;
	}

	@Override
	public Class getScriptClass() {
		return AsfCommandsAspect.class;
	}

}
