/*
 * Supplies a status-mode Asf_2 preview for status.svg, run by AsfStatusAspect. Each update
 * replaces the status, alarms, information and realtime objects with new ones and then writes
 * fixed values, so earlier edits never carry over.
 */
package Asf.mockers;

import Asf.AsfStatusAspect;

import Mocker.IDeviceMocker;

import art.library.model.devices.barrier.BarrierRealtime;
import art.library.model.devices.vms.asf.AsfAlarms;
import art.library.model.devices.vms.asf.AsfInformation;
import art.library.model.devices.vms.asf.AsfStatus;
import art.library.model.devices.vms.asf.Asf_2;

import belvevia.mock.DeviceMocker;

public class AsfMockerAspectStatus extends DeviceMocker implements IDeviceMocker {

	public AsfMockerAspectStatus() {
		super(
				new Asf_2("asf")
		);
	}
	
	@Override
	public AsfMockerAspectStatus getMocker() {
		return this;
	}
	
	@Override
	public void updateDevice(boolean active) {
		
		Asf_2 asf = (Asf_2) this.device;
		asf.status = new AsfStatus();
        
		AsfStatus status = asf.getDeviceStatus();
		// Against the priority < 256 check in DeviceGraphicsRuntime_Asf_status_aspect, 256 keeps
		// lock-on shown, and state 3 selects arrow-right.
		status.priority = 256;
		status.state = 3;

		asf.alarms = new AsfAlarms();
		asf.information = new AsfInformation();
		((AsfStatus) asf.status).status = 8;
		
		asf.setAlarm("alarm_complete", false);
		asf.setAlarm("alarm_offline", false);
		// Of the four flags written, only alarm_invalid is raised.
		asf.setAlarm("alarm_invalid", true);
		asf.setAlarm("alarm_opening", false);
		
		
		asf.realtime = new BarrierRealtime();

	}
	
	@Override
	public String getFilePath() {
		return "svgs/Asf_2/status.svg";
	}

	@Override
	public boolean isStatusMode() {
		return true;
	}

	@Override
	public Class getScriptClass() {
		return AsfStatusAspect.class;
	}
	
}
