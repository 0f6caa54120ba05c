/*
 * Builds a demo Parking_2 device drawn through Parking.ParkingMap, which is imported from the
 * parent package, using the SVG at getFilePath in status mode. DeviceMocker receives the device in
 * the constructor. Each updateDevice call replaces the status, alarms, information and realtime
 * objects with new ones describing an online parking named "Demo" with 9 free spaces.
 */
package Parking.mockers;

import Mocker.IDeviceMocker;

import Parking.ParkingMap;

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

    @Override
    public ParkingMocker getMocker() {
        // Returns this instance typed as ParkingMocker.
        return this;
    }

    @Override
    public void updateDevice(boolean startChanged) {
        // startChanged is not read, so repeated calls produce identical state.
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

        // Only alarm_complete is true; the remaining alarms are written false on the new alarms
        // object.
        parking.setAlarm("alarm_complete", true);
        parking.setAlarm("alarm_offline", false);
        parking.setAlarm("alarm_invalid", false);
        parking.setAlarm("alarm_closing", false);
        parking.setAlarm("alarm_opening", false);

        parking.realtime = new BarrierRealtime();
    }

    @Override
    public String getFilePath() {
        // Relative to the working folder; getFile fails to find the symbol where it is missing.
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
