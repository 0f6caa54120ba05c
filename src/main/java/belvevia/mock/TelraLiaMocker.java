/*
 * Mocks a ventilation zone in forced mode. It ignores fase and changes only level fields on the
 * device's existing status object, setting the same values on every call.
 */
package belvevia.mock;

import art.library.model.devices.tunnel.ventilationzone.VentilationZoneStatus;
import art.library.model.devices.tunnel.ventilationzone.VentilationZone_2;

public class TelraLiaMocker extends DeviceMocker {

    public TelraLiaMocker() {
        super(new VentilationZone_2("Mocker_TelraLia"));
    }

    @Override
    public TelraLiaMocker getMocker() {
        return this;
    }

    @Override
    public void updateDevice(boolean fase) {
        VentilationZone_2 vZone = (VentilationZone_2) device;
        // The status object is not replaced, so any other status fields keep whatever values they
        // already had.
        vZone.getDeviceStatus().mode = VentilationZoneStatus.VENTILATION_ZONE_MODE_FORCED;
        vZone.getDeviceStatus().currentLevel  = -240;
        vZone.getDeviceStatus().forcedLevel = 150;
        vZone.getDeviceStatus().calculatedLevel = 120;
    }
}
