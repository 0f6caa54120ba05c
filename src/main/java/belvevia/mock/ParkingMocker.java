/*
 * Mocks a parking device with fixed data that ignores fase. Each updateDevice call replaces
 * status, alarms and information, gives the status value 1 and an Infopark block with 9 free
 * spaces and state 1, raises alarm_complete, and clears four other alarms.
 */
package belvevia.mock;

import art.library.model.devices.barrier.BarrierRealtime;
import art.library.model.devices.parking.ParkingAlarms;
import art.library.model.devices.parking.ParkingInformation;
import art.library.model.devices.parking.ParkingStatus;
import art.library.model.devices.parking.Parking_2;
import art.library.model.devices.parking.status.ParkingStatusInfopark;

public class ParkingMocker extends DeviceMocker {

    public ParkingMocker() {
        super(new Parking_2("parking"));
    }

    @Override
    public ParkingMocker getMocker() {
        return this;
    }

    @Override
    public void updateDevice(boolean fase) {
        Parking_2 parking = (Parking_2) device;
        parking.status = new ParkingStatus();
        parking.alarms = new ParkingAlarms();
        parking.information = new ParkingInformation();
        parking.information.name = "Meritxell";
        
        ((ParkingStatus) parking.status ).status = 1;
        ((ParkingStatus) parking.status ).infopark = new ParkingStatusInfopark();
        ((ParkingStatus) parking.status ).infopark.freeSpaces = 9;
        ((ParkingStatus) parking.status ).infopark.state = 1;
        
        // The status fields above need casts because the device's status field is declared with a
        // wider type than ParkingStatus.
        parking.setAlarm("alarm_complete", true);
        
        
        parking.setAlarm("alarm_offline", false);
        parking.setAlarm("alarm_invalid", false);
        parking.setAlarm("alarm_closing", false);
        parking.setAlarm("alarm_opening", false);

        // The realtime part is filled with a new BarrierRealtime object.
        parking.realtime = new BarrierRealtime();
        

    }
}
