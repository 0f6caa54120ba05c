package belvevia.mock;

import art.library.model.devices.tunnel.semaphore.Semaphore;

public class SemaphoreMocker extends DeviceMocker {

    public SemaphoreMocker() {
        super(new Semaphore("Mocker_Semaphore"));
    }

    @Override
    public SemaphoreMocker getMocker() {
        return this;
    }

    /**
     * Status 1 when fase is true and 3 otherwise, with the offline alarm in the second state.
     */
    @Override
    public void updateDevice(boolean fase) {
        device.information.number = 3;
        device.status.status = fase ? 1 : 3;
        device.setAlarm("alarm_offline", !fase);
    }
}
