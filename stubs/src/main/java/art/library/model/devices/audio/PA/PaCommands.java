// Stand-in for the library's PA commands (art.library is not here).
package art.library.model.devices.audio.PA;

import art.library.model.devices.DeviceCommands;

public class PaCommands extends DeviceCommands
{
	public int startLiveSpeech;
	public int pauseLiveSpeech;
	public int resumeLiveSpeech;
	public int stopLiveSpeech;
}
