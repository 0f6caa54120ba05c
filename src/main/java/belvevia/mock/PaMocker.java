package belvevia.mock;

import art.library.model.devices.audio.PA.Pa;

public class PaMocker extends DeviceMocker {

    public PaMocker() {
        super(new Pa("Mocker_Pa"));
    }

    @Override
    public PaMocker getMocker() {
        return this;
    }

    /**
     * Number 7 in status 1; fase raises the offline alarm, so the alarm outline grows and shrinks
     * on alternate ticks.
     */
    @Override
    public void updateDevice(boolean fase) {
        device.information.number = 7;
        device.status.status = 1;
        device.setAlarm("alarm_offline", fase);
    }
}
