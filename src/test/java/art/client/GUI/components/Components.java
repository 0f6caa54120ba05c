/*
 * Helpers shared by the client GUI tests. recordCommands replaces Device.server with a lambda that
 * appends each command object to sent. find walks a component tree collecting instances of a type.
 * field and value read private fields by reflection, value also reading a row of a FlatTableInput.
 */
package art.client.GUI.components;

import art.library.gui.flat.FlatTableInput;
import art.library.model.devices.Device;

import java.awt.Component;
import java.awt.Container;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds the parts of a client component and records the commands that reach the device server.
 */
public class Components {

    /**
     * Static, so it is shared by every test; recordCommands clears it, and tests index it in send
     * order.
     */
    public static final List<Object> sent = new ArrayList<>();

    public static void recordCommands() {
        sent.clear();
        Device.server = (device, commands) -> sent.add(commands);
    }

    public static <T extends Component> List<T> find(Container container, Class<T> type) {
        List<T> result = new ArrayList<>();
        for (Component component : container.getComponents()) {
            if (type.isInstance(component)) result.add(type.cast(component));
            // Recurses into each nested container, so matches at any depth come back depth-first,
            // with a matching container listed before its children.
            if (component instanceof Container) result.addAll(find((Container) component, type));
        }
        return result;
    }

    public static Object field(Object object, String name) throws Exception {
        // getDeclaredField looks only at the object's own class, not its superclasses, so the
        // field must be declared there.
        Field field = object.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(object);
    }

    public static String value(Object component, String table, String row) throws Exception {
        return ((FlatTableInput) field(component, table)).getValue(row);
    }
}
