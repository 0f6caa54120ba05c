// Stand-in for the client program's alarm popups (art.client is not here): a small window naming
// the device and the alarm (none on a machine without a display); the alarms shown are kept.
package art.client.GUI.components.alarms;

import art.client.models.Shared;
import art.library.model.transactions.alarms.Alarm;

import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

public class AlarmWindowPopupController
{
	public final List<Alarm> shown = new ArrayList<Alarm>();

	public void createNewPopupWindow(Alarm alarm)
	{
		shown.add(alarm);
		System.out.println(Shared.getMessage("Alarm") + " " + alarm.device + ": " + alarm.name);
		if (GraphicsEnvironment.isHeadless()) return;
		SwingUtilities.invokeLater(() ->
		{
			JFrame popup = new JFrame(Shared.getMessage("Alarm"));
			popup.add(new JLabel(alarm.device + ": " + Shared.getMessage(alarm.name), SwingConstants.CENTER));
			popup.setSize(300, 100);
			popup.setLocationRelativeTo(null);
			popup.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
			popup.setVisible(true);
		});
	}
}
