package belvevia.mock;

import art.library.model.devices.tunnel.jetfan.JetFan;
import art.library.model.devices.tunnel.jetfan.JetFanAlarms;
import art.library.model.devices.tunnel.jetfan.JetFanInformation;
import art.library.model.devices.tunnel.jetfan.JetFanStatus;

public class JetFanMocker extends DeviceMocker {

    public JetFanMocker() {
        super(new JetFan("Mocker_JetFan"));
    }

    @Override
    public JetFanMocker getMocker() {
        return this;
    }

    /**
     * A running jet fan in status 1: direct flow with the manual control alarm when fase is true,
     * reverse flow with the local control alarm otherwise.
     */
    @Override
    public void updateDevice(boolean fase) {
        JetFan jetFan = (JetFan) device;
        jetFan.status = new JetFanStatus();
        jetFan.alarms = new JetFanAlarms();
        jetFan.information = new JetFanInformation();
        jetFan.information.number = 12;
        jetFan.status.status = 1;

        jetFan.getDeviceStatus().state = fase ? JetFanStatus.JETFAN_STATE_DIRECT : JetFanStatus.JETFAN_STATE_REVERSE;
        jetFan.setAlarm("alarm_manual_control", fase);
        jetFan.setAlarm("alarm_local_control", !fase);
    }
}
