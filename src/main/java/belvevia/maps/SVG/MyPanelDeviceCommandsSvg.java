/*
 * Shows a device's command graphic as SVG in a Swing panel and binds it to a script object that
 * drives that graphic. loadSVG fetches the SVG bytes from the device through an interop "get" call
 * and passes them to reload(byte[]), which hands them to the embedded PanelScaleVectorGraphics. A
 * separate reload() call takes the parsed diagram and builds the script object, either through
 * DeviceGraphics.revalidate or through a class stored earlier by reload(Class). timer() is meant
 * to be called repeatedly: it forwards to the script object's timer method and then repaints. The
 * script object and the optional script class are the state these calls share.
 */
package belvevia.maps.SVG;

import art.client.GUI.components.pictures.svg.PanelScaleVectorGraphics;
import art.client.invokes.Invokes;
import art.client.models.Shared;
import art.library.gui.flat.FlatPanel;
import art.library.interop.InteropParameter;
import art.library.interop.InteropParameters;
import art.library.interop.InteropResponse;
import art.library.model.devices.Device;
import art.library.model.devices.DeviceCommands;
import art.library.model.devices.DeviceGraphics;
import art.library.model.devices.vms.general.VmsGeneral;

import com.kitfox.svg.SVGDiagram;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.lang.reflect.Method;

public class MyPanelDeviceCommandsSvg extends FlatPanel {

    private Device device = null;
    private DeviceCommands deviceCommands;
    private int dimensionHeight;
    private int dimensionWidth;
    private boolean loadedSVG = false;
    private PanelScaleVectorGraphics panelScaleVectorGraphics;

    /**
     * Holds whatever reload() built last. It stays null until a diagram exists, and while it is
     * null timer() only repaints.
     */
    private Object scriptClassInstance = null;
    /**
     * Set only by reload(Class). While it is null, reload() uses DeviceGraphics.revalidate instead
     * of reflection.
     */
    private Class scriptClass = null;

    public MyPanelDeviceCommandsSvg(final DeviceCommands deviceCommands) {
        this.deviceCommands = deviceCommands;

        this.dimensionHeight = 0;
        this.dimensionWidth = 0;
        // This constructor gets no device, so the graphic is marked as loaded. That keeps loadSVG
        // from ever calling invoke on the null device; the SVG has to arrive through
        // reload(byte[]).
        this.loadedSVG = true;
        initialise();
    }

    public MyPanelDeviceCommandsSvg(final Device device, final DeviceCommands deviceCommands) {
        this.deviceCommands = deviceCommands;
        this.device = device;
        this.dimensionHeight = 0;
        this.dimensionWidth = 0;
        initialise();
        loadSVG();
    }

    public void reload(final byte[] dataSVG) {
        if (panelScaleVectorGraphics != null) {
            panelScaleVectorGraphics.reload(dataSVG);
        }
    }

    /**
     * Only stores the class, which takes effect at the next reload(). The class needs a
     * constructor taking (Device, DeviceCommands, SVGDiagram) and a no-argument commands method
     * declared on the class itself.
     */
    public void reload(final Class scriptClass) {
        this.scriptClass = scriptClass;
    }

    public void reload() {
        // The diagram is null until SVG bytes have reached the graphics panel, and in that case
        // nothing is rebuilt; only the repaint runs.
        SVGDiagram diagram = panelScaleVectorGraphics.getDiagram();

        if (diagram != null) {
            if (scriptClass == null) {
                scriptClassInstance = DeviceGraphics.revalidate(diagram, device, deviceCommands);
            } else {
                try {
                    scriptClassInstance = scriptClass
                            .getDeclaredConstructor(Device.class, DeviceCommands.class, SVGDiagram.class)
                            .newInstance(device, deviceCommands, diagram);
                    // getDeclaredMethod finds only a commands method declared directly on the
                    // script class, not an inherited one. Failures are caught: if construction
                    // fails, the previous instance is kept; if commands fails, the new instance
                    // stays.
                    scriptClassInstance.getClass().getDeclaredMethod("commands").invoke(scriptClassInstance);
                } catch (Exception ex) {
                }
            }
        }
        repaint();
    }

    public void timer() {
        try {
            if (scriptClassInstance != null) {
                // Reflection lets any script type work without a shared interface. A type with no
                // declared timer method throws NoSuchMethodException, which is caught, so the
                // repaint below still happens.
                Method method = scriptClassInstance.getClass().getDeclaredMethod("timer");
                method.invoke(scriptClassInstance);
            }
        } catch (Exception ex) {
        }

        if (panelScaleVectorGraphics != null) {
            panelScaleVectorGraphics.repaint();
        }
    }

    private void initialise() {
        try {
            if (panelScaleVectorGraphics == null) {
                panelScaleVectorGraphics = new PanelScaleVectorGraphics();
                panelScaleVectorGraphics.disableOptionLayers();
                panelScaleVectorGraphics.disableOptionDevices();
                panelScaleVectorGraphics.repaint();
            }

            // Uses the dimension fields as they are at this point, and both constructors set them
            // to 0. The dimension setters later only store values and do not change this minimum
            // size.
            setMinimumSize(new Dimension(dimensionWidth, dimensionHeight));
            setLayout(new BorderLayout());
            add(panelScaleVectorGraphics, BorderLayout.CENTER);
        } catch (Exception ex) {
        }
    }

    public int getDimensionHeight() {
        return dimensionHeight;
    }

    public void setDimensionHeight(int dimensionHeight) {
        this.dimensionHeight = dimensionHeight;
    }

    public int getDimensionWidth() {
        return dimensionWidth;
    }

    public void setDimensionWidth(int dimensionWidth) {
        this.dimensionWidth = dimensionWidth;
    }

    public void setDeviceCommands(DeviceCommands commands) {
        this.deviceCommands = commands;
    }

    public void loadSVG() {
        if (!loadedSVG) {
            try {
                // Default timeout for the invoke call. A VmsGeneral whose device information has a
                // non-null dgtmat gets 120000 instead, 24 times longer.
                int timeout = 5000;
                if (device instanceof VmsGeneral) {
                    VmsGeneral vms = (VmsGeneral) device;
                    if (vms.getDeviceInformation().dgtmat != null) {
                        timeout = 120000;
                    }
                }
                // Asks for the graphic named "action"; the status panel makes the same call with
                // "status".
                InteropParameters parameters = Invokes.getParameters("unknown", "getScalableVectorGraphics",
                        new InteropParameter[] { new InteropParameter("name", "action") });
                InteropResponse response = device.invoke("get", parameters, timeout, Shared.isConnectionExternal);
                // Takes the first response value as the SVG bytes. A null or empty value array, a
                // null element or a wrong type throws, and the catch leaves loadedSVG false.
                byte[] dataSVG = (byte[]) response.getValue()[0];
                // An empty array leaves loadedSVG false, so a later loadSVG call tries again. The
                // bytes only reach the panel here; reload() must still be called to build the
                // script object.
                if (dataSVG.length > 0) {
                    reload(dataSVG);
                    loadedSVG = true;
                }
            } catch (Exception ex) {
            }
        }
    }
}
