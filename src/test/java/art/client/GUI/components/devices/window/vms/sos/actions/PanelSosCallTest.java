/*
 * Checks the SOS call panel against a Musatel post: how its three toggle buttons follow the post's
 * call state on each timer tick, which commands the call, pause, resume and end clicks send, and
 * how releasing the slider limits the speaker volume. Each test starts from the fixture in open.
 * It calls recordCommands before the panel is built and fixes the port, address and volume limits
 * that the assertions later check against the sent commands.
 */
package art.client.GUI.components.devices.window.vms.sos.actions;

import static art.client.GUI.components.Components.*;
import static org.junit.Assert.*;

import art.client.models.Shared;
import art.library.gui.flat.FlatSlider2;
import art.library.gui.flat.FlatToggleButton;
import art.library.model.devices.sos.Sos;
import art.library.model.devices.sos.SosCommands;
import art.library.model.devices.sos.SosInformation;
import art.library.model.devices.sos.SosInformationMusatel;
import art.library.model.devices.sos.SosInformationMusatelAudio;
import art.library.model.devices.sos.SosInformationMusatelConnection;
import art.library.model.devices.sos.SosStatus;
import art.library.model.devices.sos.SosStatusMusatel;
import art.library.model.devices.sos.musatel.commands.SosCommandsMusatel;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.net.InetAddress;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class PanelSosCallTest {

    private Sos sos;
    private PanelSosCall panel;
    private List<FlatToggleButton> buttons;

    @Before
    public void open() {
        recordCommands();
        // Read back as the call's audio destination port after the first call click.
        Shared.configuration.sos.port = 7001;
        sos = new Sos("sos");
        SosInformationMusatel information = new SosInformationMusatel();
        information.audio = new SosInformationMusatelAudio();
        // The slider test sets 20 against this 2 to 8 range and expects 8, the maximum.
        information.audio.minimumSpeakerVolume = 2;
        information.audio.maximumSpeakerVolume = 8;
        information.connection = new SosInformationMusatelConnection();
        // Checked later through SosProc.getAddress after the call click.
        information.connection.address = "post-1";
        ((SosInformation) sos.information).musatel = information;
        ((SosStatus) sos.status).musatel = new SosStatusMusatel();
        panel = new PanelSosCall(sos);
        // The test clicks by position: index 0 calls and resumes, 1 pauses and 2 ends, so
        // enabledAt and every click depend on this order.
        buttons = find(panel, FlatToggleButton.class);
    }

    /**
     * Sets the post's state, runs one panel tick and returns one character per button in list
     * order, 1 when enabled; for example, state 3 gives 011, so only pause and end are usable.
     */
    private String enabledAt(int state) {
        ((SosStatus) sos.status).musatel.state = state;
        panel.timer();
        StringBuilder result = new StringBuilder();
        for (FlatToggleButton button : buttons) result.append(button.isEnabled() ? '1' : '0');
        return result.toString();
    }

    private SosCommandsMusatel lastSent() {
        // Takes the newest entry of sent and unwraps its Musatel commands; with nothing sent, the
        // index of -1 throws.
        return ((SosCommands) sent.get(sent.size() - 1)).musatel;
    }

    @Test
    public void buttonsFollowTheCallState() {
        assertEquals("100", enabledAt(0));
        assertEquals("101", enabledAt(1));
        assertEquals("101", enabledAt(2));
        assertEquals("011", enabledAt(3));
        // State 7 leaves every button disabled.
        assertEquals("000", enabledAt(7));
    }

    @Test
    public void callPauseResumeAndStop() throws Exception {
        enabledAt(0);
        // The first click at state 0 starts a new call, so resumeCall stays 0 and both volumes go
        // out at 100.
        buttons.get(0).doClick();
        SosCommandsMusatel call = lastSent();
        assertEquals(InetAddress.getLocalHost().getHostAddress(), call.call.audioDestinationIp);
        assertEquals(7001, call.call.audioDestinationPort);
        assertEquals(100, call.call.microphoneVolume);
        assertEquals(100, call.call.speakerVolume);
        assertEquals(0, call.resumeCall);
        assertEquals("post-1", SosProc.getAddress());
        assertTrue(SosProc.isCallOn());

        // After a click all buttons stay disabled for five ticks, although state 3 would allow
        // pause and end; the sixth tick restores 011.
        for (int tick = 0; tick < 5; tick++) assertEquals("000", enabledAt(3));
        assertEquals("011", enabledAt(3));
        assertEquals("Active call", value(panel, "tableStatus", "Status"));

        buttons.get(1).doClick();
        assertEquals(1, lastSent().pauseCall);
        // A pause carries no call block, while the resume below does.
        assertNull(lastSent().call);
        for (int tick = 0; tick < 5; tick++) enabledAt(2);
        assertEquals("101", enabledAt(2));
        buttons.get(0).doClick();
        assertEquals(1, lastSent().resumeCall);
        assertNotNull(lastSent().call);
        // Six ticks let the lockout after the resume pass before end is clicked.
        for (int tick = 0; tick < 6; tick++) enabledAt(3);
        buttons.get(2).doClick();
        assertEquals(1, lastSent().endCall);
        assertFalse(SosProc.isCallOn());
        // Call, pause, resume and end each add one entry, and the timer ticks add none.
        assertEquals(4, sent.size());
    }

    @Test
    public void releasingTheSliderSendsTheVolumeWithinTheLimits() {
        FlatSlider2 slider = find(panel, FlatSlider2.class).get(0);
        slider.flatSlider.setValue(20);
        for (MouseListener listener : slider.flatSlider.getMouseListeners()) {
            // Calls mouseReleased directly on each listener so the release handling runs without a
            // real mouse.
            listener.mouseReleased(new MouseEvent(slider.flatSlider, MouseEvent.MOUSE_RELEASED, 0, 0, 1, 1, 1, false));
        }
        assertEquals(8, lastSent().speakerVolume);
    }
}
