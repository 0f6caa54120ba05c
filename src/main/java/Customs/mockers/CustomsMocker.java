/*
 * Supplies a fixed demo Customs_2 device for the mocker framework, together with the SVG symbol
 * and the CustomsMap script class that draw it. The constructor hands a new Customs_2 to
 * DeviceMocker. Each updateDevice call replaces that device's status, alarms, information and
 * realtime objects with new ones, so every refresh gives the same online state named "Demo".
 */
package Customs.mockers;

import Customs.CustomsMap;

import Mocker.IDeviceMocker;

import art.library.model.devices.barrier.BarrierRealtime;
import art.library.model.devices.rzeszow.customs.CustomsAlarms;
import art.library.model.devices.rzeszow.customs.CustomsInformation;
import art.library.model.devices.rzeszow.customs.CustomsStatus;
import art.library.model.devices.rzeszow.customs.Customs_2;

import belvevia.mock.DeviceMocker;

public class CustomsMocker extends DeviceMocker  implements IDeviceMocker  {

    public CustomsMocker()
    {
        super(new Customs_2("customs"));
    }

    @Override
    public CustomsMocker getMocker() {
        return this;
    }

    @Override
    public void updateDevice(boolean startChanged) {
        // startChanged is not read, so every call produces the same state whatever its value.
        Customs_2 customs = (Customs_2)this.device;

        customs.status = new CustomsStatus();
        customs.alarms = new CustomsAlarms();
        customs.information = new CustomsInformation();
        customs.information.name = "Demo";

        // 1 = online
        ((CustomsStatus)customs.status).status = 1;

        // Only alarm_complete is true; the other four are written explicitly as false on the new
        // alarms object.
        customs.setAlarm("alarm_complete", true);
        customs.setAlarm("alarm_offline", false);
        customs.setAlarm("alarm_invalid", false);
        customs.setAlarm("alarm_closing", false);
        customs.setAlarm("alarm_opening", false);

        customs.realtime = new BarrierRealtime();
   }

    @Override
    public String getFilePath() {
        // Relative to the working folder; getFile resolves it as is.
        return "svgs/Customs_2/Customs.svg";
    }

    @Override
    public boolean isStatusMode() {
        return true;
    }

    @Override
    public Class getScriptClass() {
        return CustomsMap.class;
    }

}
