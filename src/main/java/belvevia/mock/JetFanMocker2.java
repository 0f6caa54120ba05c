/*
 * Mocks a jet fan whose every update replaces status, alarms and information with fresh objects,
 * then sets information number 456, state JETFAN_STATE_OFF and status code 6.
 */
package belvevia.mock;

import art.library.model.devices.tunnel.jetfan.JetFan;
import art.library.model.devices.tunnel.jetfan.JetFanAlarms;
import art.library.model.devices.tunnel.jetfan.JetFanInformation;
import art.library.model.devices.tunnel.jetfan.JetFanStatus;

public class JetFanMocker2 extends DeviceMocker {
    
    public JetFanMocker2() {
        super(new JetFan("Mocker_JetFan2"));
    }

    @Override
    public JetFanMocker2 getMocker () {
        return this;
    }

    @Override
    public void updateDevice(boolean active) {
        JetFan jetFan = (JetFan) device;

        // New objects on each call, so nothing from an earlier update carries over.
        jetFan.status = new JetFanStatus();
        jetFan.alarms = new JetFanAlarms();
        jetFan.information = new JetFanInformation();

        jetFan.information.number = 456;

        jetFan.getDeviceStatus().state = JetFanStatus.JETFAN_STATE_OFF;
        device.status.status = 6;
    }
}
