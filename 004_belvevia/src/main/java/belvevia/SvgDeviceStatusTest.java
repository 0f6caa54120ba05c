/*
 * Shows a Swing window with an SVG device-status panel for a mocked device and refreshes it every
 * second. main first calls one setup method (here JetFan2), which reads an SVG file into the
 * shared static data, keeps that file, and creates a matching DeviceMocker. The panels are then
 * built from that mocker's device and commands. A timer task rereads the same file every tick,
 * switches the mocker between two states and reloads whichever panels exist, so the setup call has
 * to come before the panels and the timer.
 */
package belvevia;

import art.client.GUI.components.devices.window.PanelDeviceCommandsGeneralSvg;
import art.client.GUI.components.devices.window.PanelDeviceStatusGeneralSvg;
import art.library.gui.FlatGUI;

import java.awt.Dimension;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JFrame;
import javax.swing.UIManager;

import belvevia.mock.BannerMocker;
import belvevia.mock.DeviceMocker;
import belvevia.mock.JetFanMocker;
import belvevia.mock.JetFanMocker2;
import belvevia.mock.VmsGeneralMocker;

public class SvgDeviceStatusTest {

    public static PanelDeviceStatusGeneralSvg panelDeviceStatusGeneralSvg;
    public static PanelDeviceCommandsGeneralSvg panelDeviceCommandsGeneralSvg;

    public static DeviceMocker deviceMocker;

    public static byte[] data;

    /**
     * Returns the argument that follows the first case-insensitive match of parameter; for
     * example, args {"-svg","a.svg"} with "-SVG" gives "a.svg".
     */
    public static String getValue(String[] args, String parameter) {
        // the value follows its parameter, so the last argument can only be a value
        for (int i = 0; i < args.length - 1; i++) {
            if (args[i].equalsIgnoreCase(parameter)) {
                return args[i + 1];
            }
        }

        // Reached when parameter is missing or appears only as the last argument.
        return null;
    }

    static File file = null;

    public static void main(String[] args) {

        try {
            // midnight
            Calendar calendar1 = Calendar.getInstance(); // creates calendar
            calendar1.set(Calendar.HOUR_OF_DAY, 0); // sets hour in 24h format
            calendar1.set(Calendar.MINUTE, 0); // sets minute in hour
            calendar1.set(Calendar.SECOND, 0); // sets second in minute
            calendar1.set(Calendar.MILLISECOND, 0); // sets millis in second

            // Prints today's midnight as epoch milliseconds.
            System.out.println(calendar1.getTimeInMillis());

            // nextMidnight
            calendar1.add(Calendar.DATE, 1); // period 1 day

            // One DATE later is the next midnight, and the Calendar handles month and year
            // rollover, so 31 Dec becomes 1 Jan.
            System.out.println(calendar1.getTimeInMillis());
            String string = String.format("%10s", "test");
            String string2 = String.format("%-10s", "test");

            // Set before any component is created, so the frame and panels use this look and feel.
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());

            FlatGUI.initialise();

            try {

                // Sets file, data and deviceMocker, which the panel constructors and the timer
                // task below read.
                JetFan2();
                panelDeviceStatusGeneralSvg = new PanelDeviceStatusGeneralSvg(deviceMocker.device);
                panelDeviceCommandsGeneralSvg = new PanelDeviceCommandsGeneralSvg(deviceMocker.commands);

                JFrame frame = new JFrame();

                frame.getContentPane().add(panelDeviceStatusGeneralSvg);
                frame.setSize(new Dimension(1024, 768));
                frame.setVisible(true);

                Timer timer = new Timer();
                // Delay 0 runs the first refresh at once, then every 1000 ms on the Timer's own
                // background thread.
                timer.scheduleAtFixedRate(new MyTimerTask(deviceMocker), 0, 1000);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Each setup method follows the same pattern: read the SVG, keep file for the timer's rereads,
     * and assign the mocker. If the read throws, the mocker line is skipped and deviceMocker keeps
     * its earlier value.
     */
    public static void inforpark_parking() {
        try {
            file = new File(".....");
            data = Files.readAllBytes(file.toPath());

            deviceMocker = new VmsGeneralMocker();
        } catch (Exception e) {

        }
    }

    public static void JetFan() {
        try {
            file = new File("C:\\Users\\jdoe\\Desktop\\jetfan2.svg");
            data = Files.readAllBytes(file.toPath());

            deviceMocker = new JetFanMocker();
        } catch (Exception e) {

        }
    }

    public static void JetFan2() {
        try {
            file = new File("C:\\Users\\\\asmith\\Desktop\\jetfan2.svg");
            data = Files.readAllBytes(file.toPath());

            deviceMocker = new JetFanMocker2();
        } catch (Exception e) {

        }
    }

    public static void inforpark_banner_status() {
        try {
            file = new File("X:\\ARTIC3\\svgs\\Symbols Svg+Script\\infopark\\Banner\\svgs\\infopark-banner-5D\\action.svg");
            data = Files.readAllBytes(file.toPath());

            deviceMocker = new BannerMocker();
        } catch (Exception e) {

        }
    }

    public static void inforpark_vms() {
        try {
            file = new File("X:\\ARTIC3\\svgs\\Symbols Svg+Script\\infopark\\banner-status\\action.svg");
            data = Files.readAllBytes(file.toPath());

            deviceMocker = new BannerMocker();
        } catch (Exception e) {

        }
    }

    public static void inforpark_meteo() {
        try {
            file = new File("X:\\ARTIC3\\svgs\\Symbols Svg+Script\\meteo\\18\\Meteo.svg");
            data = Files.readAllBytes(file.toPath());

            deviceMocker = new BannerMocker();
        } catch (Exception e) {

        }
    }

    private static class MyTimerTask extends TimerTask {

        private DeviceMocker deviceMocker;

        /**
         * Starts false, so the first update passes true.
         */
        private boolean active = false;

        public MyTimerTask(DeviceMocker deviceMocker) {
            this.deviceMocker = deviceMocker;
        }

        @Override
        public void run() {
            try {
                // The file is reread on every tick, so edits to the SVG on disk appear within
                // about a second.
                data = Files.readAllBytes(file.toPath());

                deviceMocker.updateDevice(!active);

                // A panel stays null if its construction in main threw.
                if (panelDeviceStatusGeneralSvg != null) {
                    panelDeviceStatusGeneralSvg.reload(data);
                    panelDeviceStatusGeneralSvg.reload();
                }

                if (panelDeviceCommandsGeneralSvg != null) {
                    panelDeviceCommandsGeneralSvg.reload(data);
                    panelDeviceCommandsGeneralSvg.reload();
                }

                // Flipped only after a successful read, so an IOException sends the same state
                // again on the next tick.
                active = !active;
            } catch (IOException e) {
            }
        }
    }
}
