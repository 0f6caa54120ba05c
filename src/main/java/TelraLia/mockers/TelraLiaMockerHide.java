/*
 * Gives the SVG test harness a ventilation-zone device whose state stays the same from tick to
 * tick. Every updateDevice call installs new status, alarms and information objects, sets number
 * 25, status 1, automatic mode and level 0, and clears five alarms. The harness pairs the SVG from
 * getFilePath with TelraLiaMapHide.
 */
package TelraLia.mockers;

import Mocker.IDeviceMocker;

import TelraLia.TelraLiaMapHide;

import art.library.model.devices.tunnel.ventilationzone.VentilationZoneAlarms;
import art.library.model.devices.tunnel.ventilationzone.VentilationZoneInformation;
import art.library.model.devices.tunnel.ventilationzone.VentilationZoneStatus;
import art.library.model.devices.tunnel.ventilationzone.VentilationZone_2;

import belvevia.mock.DeviceMocker;

public class TelraLiaMockerHide extends DeviceMocker implements IDeviceMocker {
    public TelraLiaMockerHide() {
        // The cast at the top of updateDevice depends on device being this VentilationZone_2.
        super(new VentilationZone_2("telraLia"));
    }

    @Override
    public TelraLiaMockerHide getMocker() {
        return this;
    }

    @Override
    public void updateDevice(boolean active) {
        // The harness's timer calls this once a second, and each call overwrites the whole state,
        // so changes made to the device elsewhere last at most until the next tick.
        VentilationZone_2 telraLia = (VentilationZone_2) device;
        telraLia.status = new VentilationZoneStatus();
        telraLia.alarms = new VentilationZoneAlarms();
        telraLia.information = new VentilationZoneInformation();
        telraLia.information.number = 25;
        ((VentilationZoneStatus) telraLia.status).status = 1;
        telraLia.setAlarm("alarm_complete", false);
        telraLia.setAlarm("alarm_offline", false);
        telraLia.setAlarm("alarm_invalid", false);
        telraLia.setAlarm("alarm_closing", false);
        telraLia.setAlarm("alarm_opening", false);
        ((VentilationZoneStatus) telraLia.status).mode = VentilationZoneStatus.VENTILATION_ZONE_MODE_AUTO;
        ((VentilationZoneStatus) telraLia.status).currentLevel = 0;
    }

    @Override
    public boolean isStatusMode() {
        return true;
    }

    @Override
    public String getFilePath() {
        return "svgs/VentilationZone_2/18/ventilationZone.svg";
    }

    @Override
    public Class getScriptClass() {
        return TelraLiaMapHide.class;
    }
}
