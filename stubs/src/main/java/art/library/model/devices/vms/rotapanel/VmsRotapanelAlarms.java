// Stand-in for the library's rotapanel alarms (art.library is not here).
package art.library.model.devices.vms.rotapanel;

import art.library.model.devices.DeviceAlarms;

public class VmsRotapanelAlarms extends DeviceAlarms
{
}
