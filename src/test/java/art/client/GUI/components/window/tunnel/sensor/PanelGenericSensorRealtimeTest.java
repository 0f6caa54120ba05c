/*
 * Checks that the realtime sensor panel shows the value with two decimals, refreshes it on timer,
 * and keeps the last shown value once the sensor's realtime becomes null.
 */
package art.client.GUI.components.window.tunnel.sensor;

import static art.client.GUI.components.Components.*;
import static org.junit.Assert.*;

import art.library.model.devices.sensor.GenericSensor;
import art.library.model.devices.sensor.GenericSensorRealtime;

import org.junit.Test;

public class PanelGenericSensorRealtimeTest {

    @Test
    public void valueFollowsTheRealtimeAndStaysWhenThereIsNone() throws Exception {
        GenericSensor sensor = new GenericSensor("sensor");
        ((GenericSensorRealtime) sensor.realtime).value = 21.5;
        PanelGenericSensorRealtime panel = new PanelGenericSensorRealtime(sensor, "ºC");
        assertEquals("21.50", value(panel, "tableInputSensorRealtime", "Value"));

        ((GenericSensorRealtime) sensor.realtime).value = 19;
        panel.timer();
        assertEquals("19.00", value(panel, "tableInputSensorRealtime", "Value"));

        // With no realtime, the tick leaves 19.00 in place rather than clearing it.
        sensor.realtime = null;
        panel.timer();
        assertEquals("19.00", value(panel, "tableInputSensorRealtime", "Value"));
    }
}
