/*
 * Feeds the bench a general VMS with number 14, whose status flips between 1 and 2 on alternate
 * ticks so its colour can be seen changing.
 */
package belvevia.mock;

import art.library.model.devices.vms.general.VmsGeneral;

public class VmsGeneralMocker extends DeviceMocker {

    public VmsGeneralMocker() {
        super(new VmsGeneral("Mocker_VmsGeneral"));
    }

    @Override
    public VmsGeneralMocker getMocker() {
        return this;
    }

    /**
     * Number 14, status 1 when fase is true and 2 otherwise.
     */
    @Override
    public void updateDevice(boolean fase) {
        device.information.number = 14;
        device.status.status = fase ? 1 : 2;
    }
}
