/*
 * Shows a device's live sensor reading as one read-only numeric row with a units label. The row
 * sits in the left half of a two-column panel, and the right half stays empty. The constructor
 * builds the layout and then takes a first reading. After that, timer() repeats reload(), which
 * uses reflection to find a public field named value on the realtime object and copies its double
 * into the table.
 */
package art.client.GUI.components.window.tunnel.sensor;

import art.client.GUI.components.ArticPanel;
import art.client.models.Shared;
import art.library.gui.flat.FlatPanel;
import art.library.gui.flat.FlatTableInput;
import art.library.model.devices.Device;
import art.library.model.devices.DeviceRealtime;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.lang.reflect.Field;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Stream;

public class PanelGenericSensorRealtime extends ArticPanel {

    private final Device device;
    private final String units;
    
    private FlatTableInput tableInputSensorRealtime;
    
    public PanelGenericSensorRealtime(Device device,String units) {
        super();
        // The units are passed through Shared.getMessage when the table is built, so a null key is
        // rejected here before any layout happens.
        Objects.requireNonNull(units,"Sensor units sholdn't be null");
        this.units = units;
        this.device = device;
        initialise();
        // initialise must run first, because reload writes into the table that initialise creates.
        reload();
    }

    private void initialise(){
        FlatPanel panel_main=new FlatPanel();
        FlatPanel panel_left=new FlatPanel();
        tableInputSensorRealtime=new FlatTableInput(150);
        tableInputSensorRealtime.addNumericTextField(Shared.getMessage("Value"), 0.0, 0.0, 22);
        // The row key must match the one used in addNumericTextField and setValue, or the units
        // are not attached to the Value row.
        tableInputSensorRealtime.setMeasurementUnits(Shared.getMessage("Value"), Shared.getMessage(this.units), 100, 2);
        tableInputSensorRealtime.setEditable(false);
        tableInputSensorRealtime.revalidate();
        tableInputSensorRealtime.repaint();
        panel_left.setRaisedBorder(0, 0, 0, 1);
        panel_left.setLayout(new BorderLayout());
        panel_left.add(tableInputSensorRealtime.getScrollPane());
        FlatPanel panel_right=new FlatPanel();
        panel_right.setRaisedBorder(0, 1, 0, 0);
        panel_right.setLayout(new BorderLayout());
        panel_main.setLayout(new GridLayout(1, 2));
        panel_main.add(panel_left);
        panel_main.add(panel_right);
        this.setLayout(new BorderLayout());
        this.add(panel_main);
        this.revalidate();
        this.repaint();

    }

    @Override
    public void reload() {
        // With no realtime data the table keeps the value it last showed, which starts at 0.0.
        if(device.getDeviceRealtime()==null)
            return;
        // getFields covers only public fields, including inherited ones, of the object's runtime
        // class rather than of the declared DeviceRealtime type.
        Optional<Field> sensorValueField=
            Stream.of(device.getDeviceRealtime().getClass().getFields())
                .filter(field -> "value".equals(field.getName()))
                .reduce(this::findRealtimeValueField);
        sensorValueField
            .ifPresent(this::setTableSensorValueFromField);
    }

    private void setTableSensorValueFromField(Field sensorFieldValue){
        DeviceRealtime realtime=device.getDeviceRealtime();
        try{
            // getDouble accepts double fields and numeric primitives that widen to double;
            // anything else throws, and the catch leaves the shown value unchanged.
            tableInputSensorRealtime.setValue(Shared.getMessage("Value"), sensorFieldValue.getDouble(realtime));
        }catch(Exception exception){
        }
    }

    private Field findRealtimeValueField(Field accumulated,Field next){
        // Used as a reduce accumulator: a field named value replaces the running result and any
        // other field keeps it, so the last such field in getFields order wins.
        return "value".equals(next.getName())?next:accumulated;
        
    }

    @Override
    public void grants() {
    }

    @Override
    public void help() {
    }

    @Override
    public void timer() {
        reload();
    }

    @Override
    public void print() {
    }

    @Override
    public void edit(boolean value) {
    }

    @Override
    public void selection() {
    }

    @Override
    public void deselection() {
    }
    
}
