/*
 * Builds a ventilation-zone device for the SVG test harness and resets it to one constant state
 * whenever the harness asks for an update. The harness reads isStatusMode to pick the status panel
 * and loads the SVG named by getFilePath. It pairs that SVG with TelraLiaMapNoHide as the
 * script class.
 */
package TelraLia.mockers;

import Mocker.IDeviceMocker;

import TelraLia.TelraLiaMapNoHide;

import art.library.model.devices.tunnel.ventilationzone.VentilationZoneAlarms;
import art.library.model.devices.tunnel.ventilationzone.VentilationZoneInformation;
import art.library.model.devices.tunnel.ventilationzone.VentilationZoneStatus;
import art.library.model.devices.tunnel.ventilationzone.VentilationZone_2;

import belvevia.mock.DeviceMocker;

public class TelraLiaMocker extends DeviceMocker implements IDeviceMocker {
    public TelraLiaMocker() {
        super(new VentilationZone_2("telraLia"));
    }

    @Override
    public TelraLiaMocker getMocker() {
        return this;
    }

    @Override
    public void updateDevice(boolean active) {
        VentilationZone_2 telraLia = (VentilationZone_2) device;
        // Status, alarms and information are replaced before any value is set, so each call starts
        // from new objects and the five alarms are cleared on them rather than on earlier ones.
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
        // initSvgPanel in the harness shows the status panel, not the commands panel, when this
        // returns true.
        return true;
    }

    @Override
    public String getFilePath() {
        return "svgs/VentilationZone_2/18/ventilationZone.svg";
    }

    @Override
    public Class getScriptClass() {
        return TelraLiaMapNoHide.class;
    }
}
