/*
 * Mocks a second ventilation zone. Each updateDevice call replaces status, alarms and information
 * with new objects and then sets current level 3, number 456 and status 1; fase is ignored.
 */
package belvevia.mock;

import art.library.model.devices.tunnel.ventilationzone.VentilationZoneAlarms;
import art.library.model.devices.tunnel.ventilationzone.VentilationZoneInformation;
import art.library.model.devices.tunnel.ventilationzone.VentilationZoneStatus;
import art.library.model.devices.tunnel.ventilationzone.VentilationZone_2;

public class TelraLiaMocker2 extends DeviceMocker {

    public TelraLiaMocker2() {
        super(new VentilationZone_2("Mocker_TelraLia2"));
    }

    @Override
    public TelraLiaMocker2 getMocker() {
        return this;
    }

    @Override
    public void updateDevice(boolean fase) {
        VentilationZone_2 telraLia = (VentilationZone_2) device;
        telraLia.status = new VentilationZoneStatus();
        telraLia.alarms = new VentilationZoneAlarms();
        telraLia.information = new VentilationZoneInformation();
        // getDeviceStatus is called after the status was replaced, so the level is written to the
        // new object.
        telraLia.getDeviceStatus().currentLevel = 3;
        telraLia.information.number = 456;
        telraLia.status.status = 1;
    }

}
