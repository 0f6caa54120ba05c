// Stand-in for the client program's alarm sound (art.client is not here): the system beep.
package art.client.GUI.components.alarms;

import java.awt.Toolkit;

public class AlarmSoundController
{
	public int plays = 0;

	public void play()
	{
		plays++;
		Toolkit.getDefaultToolkit().beep();
	}
}
