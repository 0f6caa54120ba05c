/*
 * Drives the PA live-audio panel's four toggle buttons through a start, pause, resume and stop
 * cycle. Each effective click must send exactly one PaCommands with the matching flag. Which
 * buttons are enabled, and the status text, follow the realtime live speech status read on each
 * timer tick.
 */
package art.client.GUI.components.devices.window.pa.actions;

import static art.client.GUI.components.Components.*;
import static org.junit.Assert.*;

import art.library.gui.flat.FlatToggleButton;
import art.library.model.devices.audio.PA.Pa;
import art.library.model.devices.audio.PA.PaCommands;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class PaLiveAudioTest {

    private Pa pa;
    private PaLiveAudio panel;
    private List<FlatToggleButton> buttons;

    @Before
    public void open() {
        // Recording starts before the panel is built, so clicks land in sent from index 0.
        recordCommands();
        pa = new Pa("pa");
        // Status 1 reads as Disconnected, with only Start enabled.
        pa.getDeviceRealtime().liveSpeechStatus = 1;
        panel = new PaLiveAudio(pa);
        buttons = find(panel, FlatToggleButton.class);
    }

    /** Start, Pause, Resume, Stop. */
    private String enabled() {
        StringBuilder result = new StringBuilder();
        for (FlatToggleButton button : buttons) result.append(button.isEnabled() ? '1' : '0');
        return result.toString();
    }

    @Test
    public void startSendsTheCommandAndButtonsFollowTheStatus() throws Exception {
        panel.timer();
        assertEquals("1000", enabled());
        assertEquals("Disconnected", value(panel, "flatTableInput", "Status"));

        buttons.get(0).doClick();
        assertEquals(1, sent.size());
        assertEquals(1, ((PaCommands) sent.get(0)).startLiveSpeech);
        assertEquals(0, ((PaCommands) sent.get(0)).stopLiveSpeech);
        // Right after Start, every button is disabled and the status reads Unknown until a tick
        // brings a real status.
        assertEquals("0000", enabled());
        assertEquals("Unknown", value(panel, "flatTableInput", "Status"));

        pa.getDeviceRealtime().liveSpeechStatus = 2;
        panel.timer();
        // Status 2 is Playing with Pause and Stop enabled; status 3 below is Paused with Resume
        // and Stop enabled.
        assertEquals("0101", enabled());
        assertEquals("Playing", value(panel, "flatTableInput", "Status"));

        buttons.get(1).doClick();
        assertEquals(1, ((PaCommands) sent.get(1)).pauseLiveSpeech);
        pa.getDeviceRealtime().liveSpeechStatus = 3;
        panel.timer();
        assertEquals("0011", enabled());
        assertEquals("Paused", value(panel, "flatTableInput", "Status"));

        buttons.get(2).doClick();
        assertEquals(1, ((PaCommands) sent.get(2)).resumeLiveSpeech);
        // Stop is clicked before any tick after Resume and adds nothing, so the size stays 3.
        // After status 2 and a tick, Stop sends stopLiveSpeech as entry 3.
        buttons.get(3).doClick();
        assertEquals(3, sent.size());
        pa.getDeviceRealtime().liveSpeechStatus = 2;
        panel.timer();
        buttons.get(3).doClick();
        assertEquals(1, ((PaCommands) sent.get(3)).stopLiveSpeech);
    }
}
