// Stand-in for the library's general VMS alarms (art.library is not here).
package art.library.model.devices.vms.general;

import art.library.model.devices.DeviceAlarms;

public class VmsGeneralAlarms extends DeviceAlarms
{
}
