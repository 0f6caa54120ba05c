// Stand-in for the library's jet fan status (art.library is not here).
package art.library.model.devices.tunnel.jetfan;

import art.library.model.devices.DeviceStatus;

public class JetFanStatus extends DeviceStatus
{
	public static final int JETFAN_STATE_OFF = 1;
	public static final int JETFAN_STATE_DIRECT = 2;
	public static final int JETFAN_STATE_REVERSE = 3;
	public static final int JETFAN_STATE_DIRECT_STARTING_TIMING = 4;
	public static final int JETFAN_STATE_REVERSE_STARTING_TIMING = 5;
	public int state;
}
