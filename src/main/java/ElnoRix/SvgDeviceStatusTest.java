/*
 * Runs a desktop harness that builds the device mocker chosen by an enum constant, reads that
 * mocker's SVG file and script class, and shows a status or commands SVG panel in a 1024x768
 * frame. main must call initialise, then setupMockerFromEnum, then initSvgPanel, because
 * initSvgPanel reads deviceMocker and the timer task reads file and scriptClass. A Swing Timer
 * then fires once a second on the event thread. Each tick re-reads the file bytes, updates the
 * mocker with an alternating flag and reloads both panels. All of this state is passed through
 * static fields.
 */
package ElnoRix;

import Asf.mockers.AsfMockerAspectCommands;
import Asf.mockers.AsfMockerAspectStatus;
import Asf.mockers.AsfMockerMap;

import Mocker.IDeviceMocker;

import Pvv.mockers.PvvMockerAspectCommands;
import Pvv.mockers.PvvMockerAspectStatus;
import Pvv.mockers.PvvMockerMap;

import TelraLia.mockers.TelraLiaMocker;

import art.library.gui.FlatGUI;

import java.awt.Dimension;
import java.awt.HeadlessException;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.TimerTask;

import javax.swing.JFrame;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import belvevia.maps.SVG.MyPanelDeviceCommandsSvg;
import belvevia.maps.SVG.MyPanelDeviceStatusSvg;
import art.client.GUI.components.pictures.svg.PanelScaleVectorGraphics;
import belvevia.mock.DeviceMocker;

public class SvgDeviceStatusTest {

    //change the svg mocker here, to see any svg file
    private static final SvgMocker SELECTED_MOCKER = SvgMocker.AsfCommands;

    public static MyPanelDeviceStatusSvg panelDeviceStatusGeneralSvg;

    public static MyPanelDeviceCommandsSvg panelDeviceCommandsGeneralSvg;

    public static PanelScaleVectorGraphics panelScaleVectorGraphics;

    public static DeviceMocker deviceMocker;

    /**
     * Holds the latest bytes of the SVG file; setupFiles writes it once, then the timer thread
     * overwrites it on every tick.
     */
    public static byte data[];

    /**
     * Available svg mockers
     */
    enum SvgMocker {

        AsfMap(AsfMockerMap.class), AsfCommands(AsfMockerAspectCommands.class), AsfStatus(AsfMockerAspectStatus.class),
        PvvMap(PvvMockerMap.class), PvvStatus(PvvMockerAspectStatus.class), PvvCommands(PvvMockerAspectCommands.class),
        TelraLia(TelraLiaMocker.class);

        final Class clazz;

        SvgMocker(Class clazz) {
            this.clazz = clazz;
        }

        public DeviceMocker getMocker() {
            try {
                // Needs a public no-argument constructor and a DeviceMocker subtype; any
                // reflective or cast failure is rethrown as an Error, which main's catch of
                // Exception does not intercept.
                return (DeviceMocker) clazz.getConstructor().newInstance();
            } catch (Exception ex) {
                throw new Error("Error instantiating class [" + clazz.getName() + "] | " + ex.getMessage());
            }
        }
    }

    public static Class scriptClass = null;

    public static String getValue(String[] args, String parameter) {
        // Stops one short of the end so args[i + 1] always exists; with {"-f", "a.svg"} and "-F"
        // it returns "a.svg", while a parameter given last or not at all returns null.
        for (int i = 0; i + 1 < args.length; i++) {
            if (args[i].equalsIgnoreCase(parameter)) {
                return args[i + 1];
            }
        }
        return null;
    }

    static File file = null;

    public static void main(String[] args) {
        try {
            initialise();
            setupMockerFromEnum();

            try {
                initSvgPanel();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void initSvgPanel() throws HeadlessException {
        // Both panels are always built, even though only one is shown, so the timer can reload
        // both.
        panelDeviceStatusGeneralSvg = new MyPanelDeviceStatusSvg(deviceMocker.device);
        panelDeviceCommandsGeneralSvg = new MyPanelDeviceCommandsSvg(deviceMocker.commands);
        JFrame frame = new JFrame();

        // The ternary picks the status panel when isStatusMode is true; a mocker without
        // IDeviceMocker gets the status panel.
        if (deviceMocker instanceof IDeviceMocker) {
            frame.getContentPane().add(((IDeviceMocker) deviceMocker).isStatusMode() ? panelDeviceStatusGeneralSvg : panelDeviceCommandsGeneralSvg);
        } else {
            frame.getContentPane().add(panelDeviceStatusGeneralSvg);
        }
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setSize(new Dimension(1024, 768));
        frame.setVisible(true);

        // The first run is immediate and later runs follow every 1000 ms on the Swing event
        // thread, which also paints the panels; closing the frame ends the program.
        MyTimerTask task = new MyTimerTask(deviceMocker);
        Timer timer = new Timer(1000, e -> task.run());
        timer.setInitialDelay(0);
        timer.start();
    }

    private static void initialise() throws IllegalAccessException, Exception, UnsupportedLookAndFeelException, ClassNotFoundException, InstantiationException {

        Calendar calendar = Calendar.getInstance();

        // Clearing the time fields gives today's local midnight; after adding one day the second
        // printout is normally 86,400,000 ms larger, or an hour more or less across a
        // daylight-saving change.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        System.out.println(calendar.getTimeInMillis());

        calendar.add(Calendar.DATE, 1);

        System.out.println(calendar.getTimeInMillis());

        // The look and feel is set before any frame is created, so the components built later use
        // it.
        UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        FlatGUI.initialise();
    }

    /**
     * Selects the mocker based on the SELECTED_MOCKER constant
     */
    public static void setupMockerFromEnum() {
        deviceMocker = SELECTED_MOCKER.getMocker();
        setupFiles(deviceMocker);
    }

    /**
     * Reads the file from the mocker and also the script class file from the mocker
     */
    private static void setupFiles(DeviceMocker mocker) {
        // This cast is outside the try, so a mocker without IDeviceMocker throws
        // ClassCastException out of setupFiles.
        IDeviceMocker deviceMocker = (IDeviceMocker) mocker;
        scriptClass = deviceMocker.getScriptClass();
        file = deviceMocker.getFile();
        try {
            // A read failure, including a null file, is printed, and data stays null.
            data = Files.readAllBytes(file.toPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static class MyTimerTask extends TimerTask {

        private DeviceMocker deviceMocker;

        /**
         * Flipped after each successful tick, so updateDevice receives true, false, true and so
         * on.
         */
        private boolean active = false;

        public MyTimerTask(DeviceMocker deviceMocker) {
            this.deviceMocker = deviceMocker;
        }

        /**
         * Updates the status mocker and repaints panel
         */
        @Override
        public void run() {

            try {

                // Only IOException is caught here; any other exception thrown out of run is printed
                // by the event thread, and the next tick runs.
                data = Files.readAllBytes(file.toPath());
                deviceMocker.updateDevice(!active);
                
                if (panelDeviceStatusGeneralSvg != null) {
                    // Each panel gets the bytes first, then the script class when there is one,
                    // then the no-argument reload, in the same order for both.
                    panelDeviceStatusGeneralSvg.reload(data);
                    if (scriptClass != null) {
                        panelDeviceStatusGeneralSvg.reload(scriptClass);
                    }
                    panelDeviceStatusGeneralSvg.reload();
                }
                
                if (panelDeviceCommandsGeneralSvg != null) {
                    panelDeviceCommandsGeneralSvg.reload(data);
                    if (scriptClass != null) {
                        panelDeviceCommandsGeneralSvg.reload(scriptClass);
                    }
                    panelDeviceCommandsGeneralSvg.reload();
                }
                
                // Skipped when the read throws, so after a failed tick the next tick passes the
                // same flag again.
                active = !active;
            } catch (IOException e) {
            }
        }
    }
}
