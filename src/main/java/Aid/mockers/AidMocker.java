/*
 * Provides the harness with an Aid_2 device for the AID SVG, rebuilt with constant values each
 * time updateDevice is called, whatever the active flag. The file path is relative to the
 * working folder, the view is always status mode, and AidMap is the script class used for rendering.
 */
package Aid.mockers;

import Aid.AidMap;

import Mocker.IDeviceMocker;

import art.library.model.devices.aid.AidAlarms;
import art.library.model.devices.aid.AidInformation;
import art.library.model.devices.aid.AidStatus;
import art.library.model.devices.aid.Aid_2;

import belvevia.mock.DeviceMocker;

/**
 * Mocker for AID svg file
 */
public class AidMocker extends DeviceMocker implements IDeviceMocker {

    public AidMocker() {
        super(new Aid_2("aid"));
    }

    @Override
    public AidMocker getMocker() {
        return this;
    }

    @Override
    public void updateDevice(boolean active) {
        // Fresh status, alarm and information objects are assigned before any field is set, so
        // each update starts from defaults.
        Aid_2 aid = ((Aid_2) device);
        aid.status = new AidStatus();
        aid.alarms = new AidAlarms();
        aid.information = new AidInformation();

        // Status 7 selects the magenta pair in AidMap, and 25 is shown there as "0025".
        aid.information.number = 25;
        ((AidStatus) aid.status).status = 7;

        // These calls run after the alarms object is replaced, so only these five values are
        // present.
        aid.setAlarm("alarm_complete", true);
        aid.setAlarm("alarm_offline", true);
        aid.setAlarm("alarm_invalid", false);
        aid.setAlarm("alarm_closing", false);
        aid.setAlarm("alarm_opening", false);

    }

    @Override
    public String getFilePath() {
        return "svgs/Aid_2/Aid.svg";
    }

    @Override
    public boolean isStatusMode() {
        // Always true, so the harness shows the status panel rather than the commands panel.
        return true;
    }

    @Override
    public Class getScriptClass() {
        return AidMap.class;
    }
}
