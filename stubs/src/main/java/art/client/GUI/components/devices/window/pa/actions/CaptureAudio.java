// Stand-in for the client program's capture of the operator's microphone (art.client is not
// here): reads the default microphone while started, and says so when the machine has none.
package art.client.GUI.components.devices.window.pa.actions;

import art.library.model.devices.audio.PA.Pa;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.TargetDataLine;

public class CaptureAudio
{
	private final Pa pa;
	private TargetDataLine line;

	public CaptureAudio(Pa pa)
	{
		this.pa = pa;
	}

	public synchronized void start()
	{
		try
		{
			line = AudioSystem.getTargetDataLine(new AudioFormat(8000, 16, 1, true, false));
			line.open();
			line.start();
			TargetDataLine capturing = line;
			Thread thread = new Thread(() ->
			{
				byte[] buffer = new byte[1600];
				while (capturing.isOpen()) capturing.read(buffer, 0, buffer.length);
			}, "Capture audio " + pa.getIdentifier());
			thread.setDaemon(true);
			thread.start();
			System.out.println("Capturing the microphone for " + pa);
		}
		catch (Exception e)
		{
			line = null;
			System.out.println("No microphone on this machine: " + e.getMessage());
		}
	}

	public synchronized void stop()
	{
		if (line != null) line.close();
		line = null;
	}
}
