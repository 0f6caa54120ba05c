// Stand-in for the client program's SOS call popup (art.client is not here): a window holding the
// post's call panel, one per post while it is open (no window on a machine without a display); the
// panel's timer runs once a second while the window is open.
package art.client.GUI.components.alarms;

import art.client.GUI.components.devices.window.vms.sos.actions.PanelSosCall;
import art.client.models.Shared;
import art.library.model.devices.sos.Sos;

import java.awt.GraphicsEnvironment;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

public class AlarmSosPopupController
{
	public static final Map<String, PanelSosCall> open = new HashMap<String, PanelSosCall>();

	public static synchronized void sosWithPendingCall(Sos sos)
	{
		if (open.containsKey(sos.getIdentifier())) return;
		PanelSosCall panel = new PanelSosCall(sos);
		open.put(sos.getIdentifier(), panel);
		if (GraphicsEnvironment.isHeadless()) return;
		SwingUtilities.invokeLater(() ->
		{
			JFrame popup = new JFrame(Shared.getMessage("Pending call") + " " + sos);
			popup.setContentPane(panel);
			popup.setSize(500, 650);
			popup.setLocationRelativeTo(null);
			popup.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
			Timer timer = new Timer(1000, event -> panel.timer());
			timer.start();
			popup.addWindowListener(new WindowAdapter()
			{
				@Override
				public void windowClosed(WindowEvent event)
				{
					timer.stop();
					synchronized (AlarmSosPopupController.class)
					{
						open.remove(sos.getIdentifier());
					}
				}
			});
			popup.setVisible(true);
		});
	}
}
