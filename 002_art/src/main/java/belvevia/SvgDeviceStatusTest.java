/*
 * Standalone harness that renders a device's SVG status panel in a window and animates it from a
 * mock device. main picks one loader, which reads an SVG file into data and sets a matching
 * DeviceMocker. It then builds status and commands panels from the mocker and shows the status
 * panel in a 1024 by 768 frame. Once a second, a timer task rereads the file, toggles the mock
 * device state and reloads both panels, so edits to the SVG show while the window is open. The
 * static fields hold the state shared between main, the loaders and the task.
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
import belvevia.mock.TelraLiaMocker;
import belvevia.mock.TelraLiaMocker2;
import belvevia.mock.VmsGeneralMocker;

public class SvgDeviceStatusTest {

    public static PanelDeviceStatusGeneralSvg panelDeviceStatusGeneralSvg;
    public static PanelDeviceCommandsGeneralSvg panelDeviceCommandsGeneralSvg;

    public static DeviceMocker deviceMocker;
    public static byte[] data;

    /**
     * Returns the argument that follows the first case-insensitive match of parameter, or null
     * when no argument matches.
     */
    public static String getValue(String[] args, String parameter) {
        for (int i = 0; i < args.length; i++) {
            if (args[i].equalsIgnoreCase(parameter)) {
                return args[i + 1];
            }
        }
        return null;
    }

    static File file = null;
    public static void main(String[] args) {

        try {
            // Prints the epoch milliseconds of today's local midnight and then, after adding one
            // day, of tomorrow's midnight.
            Calendar calendar=Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE,0);
            calendar.set(Calendar.SECOND,0);
            calendar.set(Calendar.MILLISECOND, 0);
            System.out.println(calendar.getTimeInMillis());
            calendar.add(Calendar.DATE, 1);
            System.out.println(calendar.getTimeInMillis());
            String.format("%10s", "test");
            String.format("%-10s", "test");
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());

            FlatGUI.initialise();
            try {
                // Sets file, data and deviceMocker. The mocker is assigned only after the file is
                // read, so a read failure leaves it null and the next line throws into the catch
                // below.
                JetFan2();

                panelDeviceStatusGeneralSvg = new PanelDeviceStatusGeneralSvg(deviceMocker.device);
                // The commands panel is built but never added to the frame, though the timer task
                // still reloads it.
                panelDeviceCommandsGeneralSvg = new PanelDeviceCommandsGeneralSvg(deviceMocker.commands);

                JFrame frame = new javax.swing.JFrame();
                frame.getContentPane().add(panelDeviceStatusGeneralSvg);

                frame.setSize(new Dimension(1024, 768));
                frame.setVisible(true);

                // here we schedule the timer to start immediatelly then run every 1000 ms = 1 second
                Timer timer = new Timer();
                // The task gets the mocker chosen above, but reads file and data from the static
                // fields on each run.
                timer.scheduleAtFixedRate(new MyTimerTask(deviceMocker), 0L, 1000L);

            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    
    public static void inforpark_parking() {
        try {
            // Each loader assigns file first, then data, then the mocker. Exceptions are
            // swallowed, so callers must not assume the assignments happened.
            file = new File(".....");
            data  = Files.readAllBytes(file.toPath());
            deviceMocker = new VmsGeneralMocker();
        } catch (Exception ex) {
        }
    }
    public static void JetFan() {
        try {
            file = new File("C:\\Users\\user1\\Desktop\\jetfan2.svg");
            data = Files.readAllBytes(file.toPath());
            deviceMocker = new JetFanMocker();
        } catch (Exception ex) {
        }
    }
    
    public static void JetFan2() {
        try {
            file = new File("X:\\ARTIC3\\svgs\\symbols\\jetFan\\symbols\\JETFAN\\DISPLAY NONE\\jetfan2.svg");
            data = Files.readAllBytes(file.toPath());
            deviceMocker = new JetFanMocker2();
        } catch (Exception ex) {
        }
    }
    
    public static void TelraLia() {
        try {
            file = new File("C:\\Users\\user1\\Desktop\\ventilationZone.svg");
            data = Files.readAllBytes(file.toPath());
            deviceMocker = new TelraLiaMocker();
        } catch (Exception ex) {
        }
    }
    
    public static void TelraLia2() {
        try {
            file = new File("X:\\ARTIC3\\svgs\\symbols\\jetFan\\symbols\\JETFAN\\ventilationZone2.svg");
            data = Files.readAllBytes(file.toPath());
            deviceMocker = new TelraLiaMocker2();
        } catch (Exception ex) {
        }
    }

    public static void inforpark_banner_status() {

        try {
                file = new File("X:\\ARTIC3\\svgs\\Symbols Svg+Script\\infopark\\Banner\\svgs\\infopark-banner-5D\\action.svg");
                data = Files.readAllBytes(file.toPath());
                deviceMocker = new BannerMocker();
        } catch (Exception ex) {

        }
    }

    public static void inforpark_vms() {

        try {
                file = new File("X:\\ARTIC3\\svgs\\Symbols Svg+Script\\infopark\\banner-status\\action.svg");
                data = Files.readAllBytes(file.toPath());
                deviceMocker = new BannerMocker();
        } catch (Exception ex) {

        }
    }

    public static void inforpark_meteo() {

        try {
                file = new File("X:\\ARTIC3\\svgs\\Symbols Svg+Script\\meteo\\18\\Meteo.svg");
                data = Files.readAllBytes(file.toPath());
                deviceMocker = new BannerMocker();
        } catch (Exception ex) {

        }
    }

    private static class MyTimerTask extends TimerTask {

        private DeviceMocker deviceMocker;
        /**
         * This flag flips after each successful run, so updateDevice receives true, false, true
         * and so on, starting with true.
         */
        private boolean active = false;

        public MyTimerTask(DeviceMocker deviceMocker) {
            this.deviceMocker = deviceMocker;
        }

        @Override
        public void run() {

            try {
                // Rereading the file every second picks up changes made to the SVG on disk.
                data = Files.readAllBytes(file.toPath());

                deviceMocker.updateDevice(!active);

                if (panelDeviceStatusGeneralSvg != null) {
                    // reload(data) hands over the fresh SVG bytes before reload() refreshes from
                    // the device state.
                    panelDeviceStatusGeneralSvg.reload(data);
                    panelDeviceStatusGeneralSvg.reload();
                }

                if (panelDeviceCommandsGeneralSvg != null) {
                    panelDeviceCommandsGeneralSvg.reload(data);
                    panelDeviceCommandsGeneralSvg.reload();
                }

                // This is reached only when the read and reloads succeed; after an IOException the
                // same state is sent again on the next run.
                active = !active;

            } catch (IOException e) {
            }
        }
    };

}
