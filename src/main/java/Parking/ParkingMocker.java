/*
 * Supplies a fixed demo Parking_2 device, drawn by Parking.ParkingMap from the SVG at getFilePath,
 * in status mode. The constructor passes a new Parking_2 to DeviceMocker. Each updateDevice call
 * swaps in new status, alarms, information and realtime objects, which describe an online parking
 * named "Demo" with 9 free spaces.
 */
package Parking;

import Mocker.IDeviceMocker;

import art.library.model.devices.barrier.BarrierRealtime;
import art.library.model.devices.parking.ParkingAlarms;
import art.library.model.devices.parking.ParkingInformation;
import art.library.model.devices.parking.ParkingStatus;
import art.library.model.devices.parking.Parking_2;
import art.library.model.devices.parking.status.ParkingStatusInfopark;

import belvevia.mock.DeviceMocker;

public class ParkingMocker extends DeviceMocker  implements IDeviceMocker  {

    public ParkingMocker()
    {
        super(new Parking_2("parking"));
    }

    /**
     * Returns itself with the concrete type, so callers get a ParkingMocker without a cast.
     */
    @Override
    public ParkingMocker getMocker() {
        return this;
    }

    @Override
    public void updateDevice(boolean startChanged) {
        // startChanged is ignored, so every call restores the same state.
        Parking_2 parking = (Parking_2)this.device;

        parking.status = new ParkingStatus();
        parking.alarms = new ParkingAlarms();
        parking.information = new ParkingInformation();
        parking.information.name = "Demo";

        // 1 = online
        ((ParkingStatus)parking.status).status = 1;

        ((ParkingStatus)parking.status).infopark = new ParkingStatusInfopark();
        ((ParkingStatus)parking.status).infopark.freeSpaces = 9;
        ((ParkingStatus)parking.status).infopark.state = 1;

        // alarm_complete is the only alarm raised; the other four are set false.
        parking.setAlarm("alarm_complete", true);
        parking.setAlarm("alarm_offline", false);
        parking.setAlarm("alarm_invalid", false);
        parking.setAlarm("alarm_closing", false);
        parking.setAlarm("alarm_opening", false);

        parking.realtime = new BarrierRealtime();
    }

    @Override
    public String getFilePath() {
        // Relative to the working folder; must exist there for getFile to load the symbol.
        return "svgs/Parking_2/Parking.svg";
    }

    @Override
    public boolean isStatusMode() {
        return true;
    }

    @Override
    public Class getScriptClass() {
        return ParkingMap.class;
    }

}
