/*
 * Supplies a status-mode Asf_2 preview for Asf.svg, run by AsfMap. Each update swaps in new
 * alarms, information and realtime objects and writes fixed codes into the device status.
 */
package Asf.mockers;

import Asf.AsfMap;

import Mocker.IDeviceMocker;

import art.library.model.devices.barrier.BarrierRealtime;
import art.library.model.devices.vms.asf.AsfAlarms;
import art.library.model.devices.vms.asf.AsfInformation;
import art.library.model.devices.vms.asf.AsfStatus;
import art.library.model.devices.vms.asf.Asf_2;

import belvevia.mock.DeviceMocker;

public class AsfMockerMap extends DeviceMocker implements IDeviceMocker {

	public AsfMockerMap() {
		super(
				new Asf_2("asf")
		);
	}
	
	@Override
	public AsfMockerMap getMocker() {
		return this;
	}
	
	@Override
	public void updateDevice(boolean active) {
		
		Asf_2 asf = (Asf_2) this.device;
		asf.alarms = new AsfAlarms();
		asf.information = new AsfInformation();

		// Unlike the status mocker, no new AsfStatus is assigned before this read.
		AsfStatus status = asf.getDeviceStatus();
		status.status = 3;
		status.state = 1;
		
		asf.setAlarm("alarm_complete", false);
		// Of the five flags written, only alarm_offline is raised.
		asf.setAlarm("alarm_offline", true);
		asf.setAlarm("alarm_invalid", false);
		asf.setAlarm("alarm_closing", false);
		asf.setAlarm("alarm_opening", false);
		
		
		asf.realtime = new BarrierRealtime();
		

	}
	
	@Override
	public String getFilePath() {
		return "svgs/Asf_2/Asf.svg";
	}

	@Override
	public boolean isStatusMode() {
		return true;
	}

	@Override
	public Class getScriptClass() {
		return AsfMap.class;
	}
	
}
