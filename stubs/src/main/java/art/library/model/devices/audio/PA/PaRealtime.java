// Stand-in for the library's PA realtime (art.library is not here).
package art.library.model.devices.audio.PA;

import art.library.model.devices.DeviceRealtime;

public class PaRealtime extends DeviceRealtime
{
	public int liveSpeechStatus;
}
