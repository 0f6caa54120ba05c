/*
 * Gives the SVG test harness a ventilation-zone device held in one fixed state. updateDevice
 * rebuilds the device's status, alarms and information objects on every call and fills them with
 * constant values. isStatusMode makes the harness show the status panel. The path and script class
 * tell the harness which SVG to draw and which script to pair with it.
 */
package TelraLia;

import Mocker.IDeviceMocker;

import art.library.model.devices.tunnel.ventilationzone.VentilationZoneAlarms;
import art.library.model.devices.tunnel.ventilationzone.VentilationZoneInformation;
import art.library.model.devices.tunnel.ventilationzone.VentilationZoneStatus;
import art.library.model.devices.tunnel.ventilationzone.VentilationZone_2;

import belvevia.mock.DeviceMocker;

public class TelraLiaMockerInt extends DeviceMocker implements IDeviceMocker {
    public TelraLiaMockerInt() {
        // The cast in updateDevice expects device to hold the VentilationZone_2 handed up here.
        super(new VentilationZone_2("telraLia"));
    }

    @Override
    public TelraLiaMockerInt getMocker() {
        return this;
    }

    @Override
    public void updateDevice(boolean active) {
        VentilationZone_2 telraLia = (VentilationZone_2) device;
        // New objects on each call mean nothing set on an earlier tick carries over to this one.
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

    /**
     * setupFiles in the harness stores this class in scriptClass, and every timer tick reloads it
     * into the panels.
     */
    @Override
    public Class getScriptClass() {
        return TelraLiaMapHide.class;
    }
}
