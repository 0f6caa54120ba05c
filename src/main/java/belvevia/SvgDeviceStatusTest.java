/*
 * Opens a Swing window that renders one mocked device through an SVG panel and refreshes it once a
 * second, so a symbol and its script can be watched as the device changes. main sets the look and
 * feel, then a selector method such as VmsBrariren fills the shared statics deviceMocker, file,
 * data and scriptClass. Only after that does initSvgPanel build the panels from that mocker. A
 * Swing Timer then runs a task on the event thread that re-reads the SVG file, updates the mocker
 * and reloads both panels every second, so the selector must have run before it starts.
 */
package belvevia;

import Asf.DeviceGraphicsRuntime_Asf_status_aspect;

import Barrier.DeviceGraphicsRuntime_Barrier_status_aspect;

import Customs.CustomsMocker;

import Mocker.IDeviceMocker;

import Parking.ParkingMocker;

import Brariren.BrarirenActionMocker;

import ValleRia.ValleRiaMap;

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
import belvevia.mock.AsfMocker;
import belvevia.mock.BannerMocker;
import belvevia.mock.BarrierMocker;
import belvevia.mock.DeviceMocker;
import belvevia.mock.JetFanMocker;
import belvevia.mock.JetFanMocker2;
import belvevia.mock.PaMocker;
import belvevia.mock.SemaphoreMocker;
import belvevia.mock.ValleRiaMocker;
import belvevia.mock.TelraLiaMocker;
import belvevia.mock.TelraLiaMocker2;
import belvevia.mock.VmsGeneralMocker;

public class SvgDeviceStatusTest {
    /**
     * Both panels are created and reloaded on every tick, but only the one chosen in initSvgPanel
     * is put into the frame.
     */
    public static MyPanelDeviceStatusSvg panelDeviceStatusGeneralSvg;
    public static MyPanelDeviceCommandsSvg panelDeviceCommandsGeneralSvg;
    public static PanelScaleVectorGraphics panelScaleVectorGraphics;
    /**
     * Set by whichever selector main calls; initSvgPanel reads its device and commands, so it must
     * be non-null by then.
     */
    public static DeviceMocker deviceMocker;
    /**
     * Re-read on every timer tick, so saving a new version of this SVG shows up within about a
     * second.
     */
    static File file = null;
    public static byte[] data;
    /**
     * When null, the timer reloads only the bytes and then calls the plain reload. Some selectors
     * never touch it, so it keeps whatever value the last selector that set it left.
     */
    public static Class scriptClass = null;

    /**
     * Returns the element right after the first case-insensitive match of p, so {"-svg","a.svg"}
     * with "-SVG" gives "a.svg". The loop stops one short of the end, so a key in the last slot,
     * an empty array or no match all give null.
     */
    public static String getValue(String[] args, String p) {
        for (int i = 0; i < args.length - 1; i++)
            if (args[i].equalsIgnoreCase(p))
                return args[i + 1];
        return null;
    }

    public static void main(String[] args) {
        try {
            // Order matters here: the look and feel goes in before any component exists, and the
            // selector must fill deviceMocker before initSvgPanel dereferences it. The inner try
            // reports a panel failure separately from a setup failure.
            initialise();
            VmsBrariren();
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
        panelDeviceStatusGeneralSvg = new MyPanelDeviceStatusSvg(deviceMocker.device);   //Status
        panelDeviceCommandsGeneralSvg = new MyPanelDeviceCommandsSvg(deviceMocker.commands);  //Action
        JFrame frame = new JFrame();
        if (deviceMocker instanceof IDeviceMocker) {
            // A mocker that is not an IDeviceMocker always gets the status panel; an IDeviceMocker
            // picks its panel through isStatusMode.
            frame.getContentPane().add(((IDeviceMocker) deviceMocker).isStatusMode() ? panelDeviceStatusGeneralSvg : panelDeviceCommandsGeneralSvg);
        } else {
            frame.getContentPane().add(panelDeviceStatusGeneralSvg);
        }
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setSize(new Dimension(1024, 768));
        frame.setVisible(true);
        // The first run fires at once (delay 0), then every 1000 ms on the Swing event thread, which
        // also paints the panels; closing the frame ends the program.
        MyTimerTask task = new MyTimerTask(deviceMocker);
        Timer timer = new Timer(1000, e -> task.run());
        timer.setInitialDelay(0);
        timer.start();
    }

    private static void initialise() throws IllegalAccessException, Exception, UnsupportedLookAndFeelException, ClassNotFoundException, InstantiationException {
        // Prints midnight today and midnight tomorrow in epoch milliseconds. At 15:30 the four
        // sets move the calendar back to 00:00:00.000, and adding one DATE steps to the next
        // midnight, usually 86,400,000 ms later (less or more on a daylight-saving change day).
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        System.out.println(calendar.getTimeInMillis());
        calendar.add(Calendar.DATE, 1);
        System.out.println(calendar.getTimeInMillis());
        UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        FlatGUI.initialise();
    }

    public static void inforpark_parking() {
        try {
            file = new File("svgs/VmsGeneral/parking.svg");
            // As in the other path-based selectors, the read comes before the mocker is assigned.
            // A file that cannot be read therefore leaves deviceMocker as it was, null if nothing
            // set it earlier, and this catch block prints the read error.
            data = Files.readAllBytes(file.toPath());
            deviceMocker = new VmsGeneralMocker();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void SignalsBoardLaGoleta() {
        try {
            file = new File("svgs/JetFan/Lagoleta.svg");
            data = Files.readAllBytes(file.toPath());
            deviceMocker = new JetFanMocker();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void ValleRia() {
        try {
            // scriptClass is set before the read, so it keeps this value even if the file cannot
            // be read.
            scriptClass = ValleRiaMap.class;
            file = new File("svgs/TicketMachine_2/ValleRia.svg");
            data = Files.readAllBytes(file.toPath());
            deviceMocker = new ValleRiaMocker();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void Barrier() {
        try {
            scriptClass = DeviceGraphicsRuntime_Barrier_status_aspect.class;
            file = new File("svgs/Barrier_2/status.svg");
            data = Files.readAllBytes(file.toPath());
            deviceMocker = new BarrierMocker();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void Customs() {
        // Unlike the path-based selectors, this assigns the mocker before any file access, so it
        // is in place even when reading its SVG fails; data then keeps its earlier value.
        deviceMocker = new CustomsMocker();
        setupFiles(deviceMocker);
    }

    public static void Parking() {
        deviceMocker = new ParkingMocker();
        setupFiles(deviceMocker);
    }

    private static void VmsBrariren() {
        deviceMocker = new BrarirenActionMocker();
        setupFiles(deviceMocker);
    }

    public static void Asf() {
        try {
            scriptClass = DeviceGraphicsRuntime_Asf_status_aspect.class;
            file = new File("svgs/Asf_2/status.svg");
            data = Files.readAllBytes(file.toPath());
            deviceMocker = new AsfMocker();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void JetFan() {
        try {
            file = new File("svgs/JetFan/Desktop/jetfan2.svg");
            data = Files.readAllBytes(file.toPath());
            deviceMocker = new JetFanMocker();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void JetFan2() {
        try {
            file = new File("svgs/JetFan/DISPLAY NONE/jetfan2.svg");
            data = Files.readAllBytes(file.toPath());
            deviceMocker = new JetFanMocker2();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void Semaphore() {
        try {
            file = new File("svgs/Semaphore/semaphore.svg");
            data = Files.readAllBytes(file.toPath());
            deviceMocker = new SemaphoreMocker();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void paGis() {
        try {
            file = new File("svgs/Pa/pa.svg");
            data = Files.readAllBytes(file.toPath());
            deviceMocker = new PaMocker();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void paAspectAction() {
        try {
            file = new File("svgs/Pa/action.svg");
            data = Files.readAllBytes(file.toPath());
            deviceMocker = new PaMocker();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void paAspectStatus() {
        try {
            file = new File("svgs/Pa/status.svg");
            data = Files.readAllBytes(file.toPath());
            deviceMocker = new PaMocker();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void TelraLia() {
        try {
            file = new File("svgs/VentilationZone_2/Desktop/ventilationZone.svg");
            data = Files.readAllBytes(file.toPath());
            deviceMocker = new TelraLiaMocker();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void TelraLia2() {
        try {
            file = new File("svgs/VentilationZone_2/ventilationZone2.svg");
            data = Files.readAllBytes(file.toPath());
            deviceMocker = new TelraLiaMocker2();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void inforpark_banner_status() {
        try {
            file = new File("svgs/Banner/infopark-banner-5D/action.svg");
            data = Files.readAllBytes(file.toPath());
            deviceMocker = new BannerMocker();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void svg_show() {
        try {
            file = new File("svgs/Banner/sos.svg");
            data = Files.readAllBytes(file.toPath());
            deviceMocker = new BannerMocker();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void inforpark_vms() {
        try {
            file = new File("svgs/Banner/banner-status/action.svg");
            data = Files.readAllBytes(file.toPath());
            deviceMocker = new BannerMocker();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void inforpark_meteo() {
        try {
            file = new File("svgs/Banner/Meteo.svg");
            data = Files.readAllBytes(file.toPath());
            deviceMocker = new BannerMocker();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void setupFiles(DeviceMocker mocker) {
        // Throws a ClassCastException, not caught here, for a mocker that does not implement
        // IDeviceMocker. The local name shadows the static deviceMocker field.
        IDeviceMocker deviceMocker = (IDeviceMocker) mocker;
        scriptClass = deviceMocker.getScriptClass();
        file = deviceMocker.getFile();
        try {
            // Only the read is guarded: if it fails, scriptClass and file are already updated
            // while data keeps its earlier value.
            data = Files.readAllBytes(file.toPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds its own reference to the mocker given at construction, while file, data, scriptClass
     * and the panels are read from the statics on each tick.
     */
    private static class MyTimerTask extends TimerTask {
        private DeviceMocker deviceMocker;
        /**
         * Starts false, so the first tick calls updateDevice(true), the second
         * updateDevice(false), and so on.
         */
        private boolean active = false;

        public MyTimerTask(DeviceMocker deviceMocker) {
            this.deviceMocker = deviceMocker;
        }

        @Override
        public void run() {
            try {
                // Reading the file at the top of each tick refreshes data from disk; if the read
                // throws, the mocker and panels are left untouched for this tick.
                data = Files.readAllBytes(file.toPath());
                deviceMocker.updateDevice(!active);
                if (panelDeviceStatusGeneralSvg != null) {
                    panelDeviceStatusGeneralSvg.reload(data);
                    if (scriptClass != null)
                        panelDeviceStatusGeneralSvg.reload(scriptClass);
                    panelDeviceStatusGeneralSvg.reload();
                }
                if (panelDeviceCommandsGeneralSvg != null) {
                    panelDeviceCommandsGeneralSvg.reload(data);
                    if (scriptClass != null)
                        panelDeviceCommandsGeneralSvg.reload(scriptClass);
                    panelDeviceCommandsGeneralSvg.reload();
                }
                // Flipped only after every reload succeeds, so an IOException skips it and the
                // next tick passes the same value again. Only IOException is caught; any other
                // exception that escapes run is printed by the event thread, and the next tick runs.
                active = !active;
            } catch (IOException e) {
            }
        }
    }
}
