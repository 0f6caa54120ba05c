/*
 * Supplies a mock customs device with fixed values so its SVG can be previewed. The constructor
 * wraps a new Customs_2 with the id "customs". updateDevice() rebuilds the status, alarms,
 * information and an empty BarrierRealtime on each call. The other methods give the SVG path, turn
 * on status mode, and name CustomsMap as the class that renders the device.
 */
package Customs;

import Mocker.IDeviceMocker;

import art.library.model.devices.barrier.BarrierRealtime;
import art.library.model.devices.rzeszow.customs.CustomsAlarms;
import art.library.model.devices.rzeszow.customs.CustomsInformation;
import art.library.model.devices.rzeszow.customs.CustomsStatus;
import art.library.model.devices.rzeszow.customs.Customs_2;

import belvevia.mock.DeviceMocker;

public class CustomsMocker extends DeviceMocker implements IDeviceMocker {

    public CustomsMocker() {

        super(new Customs_2("customs"));
    }

    @Override
    public CustomsMocker getMocker() {

        return this;
    }

    @Override
    public void updateDevice(boolean changed) {

        Customs_2 device = (Customs_2) super.device;

        // Fresh objects replace the previous ones on every call, so no values carry over from an
        // earlier update.
        device.status = new CustomsStatus();
        device.alarms = new CustomsAlarms();
        device.information = new CustomsInformation();
        device.information.name = "Nadira";


        ((CustomsStatus) device.status).status = 1;
        // Status is fixed at 1, which CustomsMap draws green. Of the five alarms set, only
        // "alarm_complete" is raised.
        device.setAlarm("alarm_complete",true);
        device.setAlarm("alarm_offline",false);
        device.setAlarm("alarm_invalid",false);
        device.setAlarm("alarm_closing",false);
        device.setAlarm("alarm_opening",false);

        //Instanciar los datos de estado
        BarrierRealtime realtime = new BarrierRealtime();
        // The realtime object is left with its default field values.
        device.realtime = realtime;

    }

    @Override
    public String getFilePath() {

        return "svgs/Customs_2/Customs.svg"; //CAMBIAR ESTA RUTA POR LA RUTA DEL FICHERO DE SALIDA DEL INSTALLER
    }

    @Override
    public boolean isStatusMode() {

        return true;
    }

    @Override
    public Class getScriptClass() {
        // CustomsMap is the runtime that turns this mock device's status into colours on the SVG.
        return CustomsMap.class;
    }
}
