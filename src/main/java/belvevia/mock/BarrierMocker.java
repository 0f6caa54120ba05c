/*
 * Mocks a barrier device. Each updateDevice call installs new status, alarm and realtime objects,
 * sets four alarms to false, and fills the ITC realtime block with one of two fixed value sets
 * chosen by fase.
 */
package belvevia.mock;

import art.library.model.devices.barrier.BarrierAlarms;
import art.library.model.devices.barrier.BarrierRealtime;
import art.library.model.devices.barrier.BarrierStatus;
import art.library.model.devices.barrier.Barrier_2;
import art.library.model.devices.barrier.realtime.BarrierRealtimeITC;
import art.library.model.devices.barrier.status.BarrierStatusITC;

public class BarrierMocker extends DeviceMocker {

    public BarrierMocker() {
        super(new Barrier_2("barrier"));
    }

    @Override
    public BarrierMocker getMocker() {
        return this;
    }

    @Override
    public void updateDevice(boolean fase) {
        Barrier_2 barrier = (Barrier_2) device;
        barrier.status = new BarrierStatus();
        barrier.alarms = new BarrierAlarms();

        barrier.setAlarm("alarm_offline", false);
        barrier.setAlarm("alarm_invalid", false);
        barrier.setAlarm("alarm_closing", false);
        barrier.setAlarm("alarm_opening", false); 
        
        barrier.realtime = new BarrierRealtime();
        // The status object is replaced first, so the new ITC status is attached to that new
        // object, not to the one from the previous call.
        barrier.getDeviceStatus().itc = new BarrierStatusITC();

        // Read after realtime has been replaced, so the ITC values below land on this call's fresh
        // object.
        BarrierRealtime deviceRealtime = barrier.getDeviceRealtime();
        deviceRealtime.itc = new BarrierRealtimeITC();
        deviceRealtime.itc.lock = 1;
        deviceRealtime.itc.position = 0;
        deviceRealtime.itc.trafficLight = 0;
        
        // true gives lock 1, position 1, loopInput 2, loopOutput 1, trafficLight 1; false gives
        // lock 0, position 2, loopInput 1, loopOutput 2, trafficLight 3. loopInput and loopOutput
        // are set only in these branches.
        if (fase) {
            deviceRealtime.itc.lock = 1;
            deviceRealtime.itc.position = 1;
            deviceRealtime.itc.loopInput = 2;
            deviceRealtime.itc.loopOutput = 1;
            deviceRealtime.itc.trafficLight = 1;
        } else {
            deviceRealtime.itc.lock = 0;
            deviceRealtime.itc.position = 2;
            deviceRealtime.itc.loopInput = 1;
            deviceRealtime.itc.loopOutput = 2;
            deviceRealtime.itc.trafficLight = 3;
        }
    }
}
