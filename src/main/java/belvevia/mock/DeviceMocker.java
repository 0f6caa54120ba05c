package belvevia.mock;

import art.library.model.devices.Device;
import art.library.model.devices.DeviceCommands;

/**
 * Base of the bench's mockers: holds the mocked device and, for the commands panel, its commands.
 * The bench calls updateDevice on every tick with a flag that alternates, starting with true.
 */
public abstract class DeviceMocker {

    public Device device;
    public DeviceCommands commands;

    public DeviceMocker(Device device) {
        this(device, null);
    }

    public DeviceMocker(Device device, DeviceCommands commands) {
        this.device = device;
        this.commands = commands;
    }

    public abstract DeviceMocker getMocker();

    public abstract void updateDevice(boolean fase);
}
