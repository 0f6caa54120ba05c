/*
 * Opens a PA device window on the Swing event thread and checks its title and six tabs, with
 * Information selected. It then checks that the selected panel follows the chosen tab, and runs
 * one timer tick with a live speech status set.
 */
package art.client.GUI.components.devices.window;

import static org.junit.Assert.*;

import art.client.GUI.components.devices.window.pa.WindowPA;
import art.client.GUI.components.devices.window.pa.actions.PaLiveAudio;
import art.client.GUI.components.devices.window.pa.information.PanelPAInformation;
import art.library.model.devices.audio.PA.Pa;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class WindowPaWindowTest {

    @Test
    public void sixTabsWithInformationSelectedAndSelectionFollowingTheTab() throws Exception {
        Pa pa = new Pa("pa");
        pa.information.name = "Tunnel north";
        // A one-element array lets the lambda hand the window out of the event thread.
        WindowPA[] window = new WindowPA[1];
        SwingUtilities.invokeAndWait(() -> window[0] = new WindowPA(pa));
        try {
            assertEquals("art.library.model.devices.audio.PA.Pa Tunnel north", window[0].getTitle());
            String[] titles = {"Information", "Status", "History", "Effective view", "Actions", "Live audio"};
            assertEquals(titles.length, window[0].flatTabbedPane.getTabCount());
            for (int i = 0; i < titles.length; i++) assertEquals(titles[i], window[0].flatTabbedPane.getTitleAt(i));
            assertEquals(0, window[0].flatTabbedPane.getSelectedIndex());

            SwingUtilities.invokeAndWait(() -> window[0].setVisible(true));
            // An empty task queued after setVisible waits until the events posted by showing the
            // window have run, before panelSelected is read.
            SwingUtilities.invokeAndWait(() -> { });
            assertTrue(window[0].panelSelected instanceof PanelPAInformation);
            SwingUtilities.invokeAndWait(() -> window[0].flatTabbedPane.setSelectedIndex(5));
            assertTrue(window[0].panelSelected instanceof PaLiveAudio);

            // Live speech status 3 is set before the tick; afterwards panelEffectiveView must
            // exist.
            pa.getDeviceRealtime().liveSpeechStatus = 3;
            SwingUtilities.invokeAndWait(() -> window[0].timer());
            assertTrue(window[0].panelEffectiveView != null);
        } finally {
            // Disposed in finally so a failed assertion does not leave the window open.
            SwingUtilities.invokeAndWait(() -> window[0].dispose());
        }
    }
}
