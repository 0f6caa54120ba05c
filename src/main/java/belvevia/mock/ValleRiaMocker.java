/*
 * Mocks a ticket machine whose alarms are built from a fixed JSON text. updateDevice deserializes
 * that text into the device's alarm type, installs the result, calls clear() on it and then gives
 * a new status object the status value 3. The loaders use the runtime class of the device's
 * current status or alarms as the deserialization target. On a SerializationException they hand
 * back the current object instead.
 */
package belvevia.mock;

import art.library.interop.serialization.Serialization;
import art.library.interop.serialization.SerializationException;
import art.library.model.devices.DeviceAlarms;
import art.library.model.devices.DeviceStatus;
import art.library.model.devices.ticketmachine.TicketMachineStatus;
import art.library.model.devices.ticketmachine.TicketMachine_2;

public class ValleRiaMocker extends DeviceMocker {

    public ValleRiaMocker() {
        super(new TicketMachine_2("ticket"));
    }

    @Override
    public ValleRiaMocker getMocker() {
        return this;
    }

    @Override
    public void updateDevice(boolean fase) {
        TicketMachine_2 valleRia = (TicketMachine_2) device;
        // The alarms are loaded before status is replaced, because the loader reads the class of
        // the alarm object the device holds at this moment.
        valleRia.alarms = loadDeviceAlarmsFromString();
        valleRia.status = new TicketMachineStatus();
        // Called after the assignment above, so clear() acts on the newly loaded alarm object.
        valleRia.getDeviceAlarms().clear();
        valleRia.status.status = 3;
    }

    /**
     * Builds a JSON text with one root key holding four integer fields and deserializes it into
     * the runtime class of the device's current status.
     */
    private DeviceStatus loadDeviceStatusFromString() {
        String status = "{\n"
                + "  \"ValleRia status\" : {\n"
                + "    \"Printer\" : 2,\n"
                + "    \"Paper\" : 1,\n"
                + "    \"Hardware\" : 1,\n"
                + "    \"Status\" : 3\n"
                + "  }\n"
                + "}";
        try {
            // Passing the class name ties the result to the concrete status type the device
            // already has. A null status here throws a NullPointerException, which this catch does
            // not handle.
            return (DeviceStatus) Serialization.deserialize(device.getDeviceStatus().getClass().getName(), status);
        } catch (SerializationException ex) {
            // On a parse failure, the current status object is returned so the caller always
            // receives a value.
            return device.getDeviceStatus();
        }
    }

    private DeviceAlarms loadDeviceAlarmsFromString() {
        // The JSON holds 21 flat per-alarm fields, 21 entries under Alarms implemented (all with
        // severity 0) and a top-level severity of 5. Only the printer-offline entries carry a
        // non-zero number, and the same number appears as its flat field and as its entry's
        // timestamp.
        String alarms = "{\n"
                + "  \"ValleRia alarms\" : {\n"
                + "    \"Alarm printer printer offline\" : 1604592676609,\n"
                + "    \"Alarm printer paper warning\" : 0,\n"
                + "    \"Alarm printer paper alarm\" : 0,\n"
                + "    \"Alarm printer paper drag motor\" : 0,\n"
                + "    \"Alarm printer emitter motor\" : 0,\n"
                + "    \"Alarm printer cover\" : 0,\n"
                + "    \"Alarm printer notch place over sensor\" : 0,\n"
                + "    \"Alarm printer spooling\" : 0,\n"
                + "    \"Alarm printer head temperature\" : 0,\n"
                + "    \"Alarm printer power supply voltage\" : 0,\n"
                + "    \"Alarm printer paper jam\" : 0,\n"
                + "    \"Alarm printer notch search\" : 0,\n"
                + "    \"Alarm printer cutter\" : 0,\n"
                + "    \"Alarm printer bulkhead paper path\" : 0,\n"
                + "    \"Alarm printer RAM\" : 0,\n"
                + "    \"Alarm printer EPROM\" : 0,\n"
                + "    \"Alarm disabled\" : 0,\n"
                + "    \"Alarm invalid\" : 0,\n"
                + "    \"Alarm offline\" : 0,\n"
                + "    \"Alarm printer emitter\" : 0,\n"
                + "    \"Alarm simulated\" : 0,\n"
                + "    \"Alarms configuration\" : [ ],\n"
                + "    \"Alarms implemented\" : [\n"
                + "      {\n"
                + "        \"Name\" : \"alarm_offline\",\n"
                + "        \"Severity\" : 0,\n"
                + "        \"Timestamp\" : 0\n"
                + "      },\n"
                + "      {\n"
                + "        \"Name\" : \"alarm_invalid\",\n"
                + "        \"Severity\" : 0,\n"
                + "        \"Timestamp\" : 0\n"
                + "      },\n"
                + "      {\n"
                + "        \"Name\" : \"alarm_disabled\",\n"
                + "        \"Severity\" : 0,\n"
                + "        \"Timestamp\" : 0\n"
                + "      },\n"
                + "      {\n"
                + "        \"Name\" : \"alarm_simulated\",\n"
                + "        \"Severity\" : 0,\n"
                + "        \"Timestamp\" : 0\n"
                + "      },\n"
                + "      {\n"
                + "        \"Name\" : \"alarm_printer_offline\",\n"
                + "        \"Severity\" : 0,\n"
                + "        \"Timestamp\" : 1604592676609\n"
                + "      },\n"
                + "      {\n"
                + "        \"Name\" : \"alarm_printer_paper_warning\",\n"
                + "        \"Severity\" : 0,\n"
                + "        \"Timestamp\" : 0\n"
                + "      },\n"
                + "      {\n"
                + "        \"Name\" : \"alarm_printer_paper_alarm\",\n"
                + "        \"Severity\" : 0,\n"
                + "        \"Timestamp\" : 0\n"
                + "      },\n"
                + "      {\n"
                + "        \"Name\" : \"alarm_printer_paper_drag_motor\",\n"
                + "        \"Severity\" : 0,\n"
                + "        \"Timestamp\" : 0\n"
                + "      },\n"
                + "      {\n"
                + "        \"Name\" : \"alarm_printer_emitter_motor\",\n"
                + "        \"Severity\" : 0,\n"
                + "        \"Timestamp\" : 0\n"
                + "      },\n"
                + "      {\n"
                + "        \"Name\" : \"alarm_printer_cover\",\n"
                + "        \"Severity\" : 0,\n"
                + "        \"Timestamp\" : 0\n"
                + "      },\n"
                + "      {\n"
                + "        \"Name\" : \"alarm_printer_notch_place_over_sensor\",\n"
                + "        \"Severity\" : 0,\n"
                + "        \"Timestamp\" : 0\n"
                + "      },\n"
                + "      {\n"
                + "        \"Name\" : \"alarm_printer_spooling\",\n"
                + "        \"Severity\" : 0,\n"
                + "        \"Timestamp\" : 0\n"
                + "      },\n"
                + "      {\n"
                + "        \"Name\" : \"alarm_printer_head_temperature\",\n"
                + "        \"Severity\" : 0,\n"
                + "        \"Timestamp\" : 0\n"
                + "      },\n"
                + "      {\n"
                + "        \"Name\" : \"alarm_printer_power_supply_voltage\",\n"
                + "        \"Severity\" : 0,\n"
                + "        \"Timestamp\" : 0\n"
                + "      },\n"
                + "      {\n"
                + "        \"Name\" : \"alarm_printer_paper_jam\",\n"
                + "        \"Severity\" : 0,\n"
                + "        \"Timestamp\" : 0\n"
                + "      },\n"
                + "      {\n"
                + "        \"Name\" : \"alarm_printer_notch_search\",\n"
                + "        \"Severity\" : 0,\n"
                + "        \"Timestamp\" : 0\n"
                + "      },\n"
                + "      {\n"
                + "        \"Name\" : \"alarm_printer_cutter\",\n"
                + "        \"Severity\" : 0,\n"
                + "        \"Timestamp\" : 0\n"
                + "      },\n"
                + "      {\n"
                + "        \"Name\" : \"alarm_printer_bulkhead_paper_path\",\n"
                + "        \"Severity\" : 0,\n"
                + "        \"Timestamp\" : 0\n"
                + "      },\n"
                + "      {\n"
                + "        \"Name\" : \"alarm_printer_ram\",\n"
                + "        \"Severity\" : 0,\n"
                + "        \"Timestamp\" : 0\n"
                + "      },\n"
                + "      {\n"
                + "        \"Name\" : \"alarm_printer_eprom\",\n"
                + "        \"Severity\" : 0,\n"
                + "        \"Timestamp\" : 0\n"
                + "      },\n"
                + "      {\n"
                + "        \"Name\" : \"alarm_printer_emitter\",\n"
                + "        \"Severity\" : 0,\n"
                + "        \"Timestamp\" : 0\n"
                + "      }\n"
                + "    ],\n"
                + "    \"Severity\" : 5\n"
                + "  }\n"
                + "}";
        try {
            // Deserializes into the runtime class of the alarm object the device already holds.
            // That object must be non-null, because a NullPointerException is not caught here.
            return (DeviceAlarms) Serialization.deserialize(device.getDeviceAlarms().getClass().getName(), alarms);
        } catch (SerializationException ex) {
            // On a SerializationException, the current alarm object is returned, so updateDevice
            // assigns it back and the device keeps its existing alarms.
            return device.getDeviceAlarms();
        }
    }
}
