/*
 * Mocks an ASF device. Each updateDevice call replaces status and alarms with new objects and
 * raises alarm_offline only when fase is true.
 */
package belvevia.mock;

import art.library.model.devices.vms.asf.AsfAlarms;
import art.library.model.devices.vms.asf.AsfStatus;
import art.library.model.devices.vms.asf.Asf_2;

public class AsfMocker extends DeviceMocker {

    public AsfMocker() {
        super(new Asf_2("Mocker_Asf"));
    }

    @Override
    public AsfMocker getMocker() {
        return this;
    }

    @Override
    public void updateDevice(boolean fase) {
        Asf_2 asf = (Asf_2) device;
        asf.status = new AsfStatus();
        asf.alarms = new AsfAlarms();

        if (fase) {
            asf.setAlarm("alarm_offline", true);
        }
    }
}
