/*
 * Builds a fixed ventilation zone state for the map view. Each updateDevice call replaces status,
 * alarms and information with new objects, sets number 25, status 1, automatic mode and level 0,
 * and writes every listed alarm as false. getFilePath, isStatusMode and getScriptClass tell the
 * base mocker which SVG to load, that it runs in status mode and which class draws the state.
 */
package TelraLia;

import Mocker.IDeviceMocker;

import art.library.model.devices.tunnel.ventilationzone.VentilationZoneAlarms;
import art.library.model.devices.tunnel.ventilationzone.VentilationZoneInformation;
import art.library.model.devices.tunnel.ventilationzone.VentilationZoneStatus;
import art.library.model.devices.tunnel.ventilationzone.VentilationZone_2;

import belvevia.mock.DeviceMocker;

/**
 * Status-mode mocker for a VentilationZone_2 that TelraLiaMapHide draws.
 */
public class TelraLiaMocker extends DeviceMocker implements IDeviceMocker{

    public TelraLiaMocker() {
    
        super(new VentilationZone_2("telraLia"));
    
    }

    @Override
    public TelraLiaMocker getMocker() {
    
        return this;
    
    }

    @Override
    public void updateDevice(boolean active) {
    
        // The cast relies on the VentilationZone_2 passed to super in the constructor.
        VentilationZone_2 telraLia = (VentilationZone_2)this.device;
        
        telraLia.status = new VentilationZoneStatus();
        telraLia.alarms = new VentilationZoneAlarms();
        telraLia.information = new VentilationZoneInformation();
        // The drawing class prints this number as the symbol's Text number, here 25.
        telraLia.information.number = 25;
    
        ((VentilationZoneStatus) telraLia.status).status = 1;
        
        // All alarms are false and currentLevel is 0. If severity reads 0, TelraLiaMapHide
        // hides the whole symbol for this state.
        telraLia.setAlarm("alarm_complete", false);
        telraLia.setAlarm("alarm_offline", false);
        telraLia.setAlarm("alarm_invalid", false);
        telraLia.setAlarm("alarm_closing", false);
        telraLia.setAlarm("alarm_opening", false);
        
        
        ((VentilationZoneStatus) telraLia.status).mode = VentilationZoneStatus.VENTILATION_ZONE_MODE_AUTO;
        ((VentilationZoneStatus) telraLia.status).currentLevel = 0;
    
    }

    @Override
    public String getFilePath() {
    
        return "svgs/VentilationZone_2/18/ventilationZone.svg";
    
    }

    @Override
    public boolean isStatusMode() {
    
        return true;
    
    }

    @Override
    public Class getScriptClass() {
    
        // Returning TelraLiaMapNoHide instead would keep the symbol visible for this same
        // state.
        return TelraLiaMapHide.class;
    
    }

}
