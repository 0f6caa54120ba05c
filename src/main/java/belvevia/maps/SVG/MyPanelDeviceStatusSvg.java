/*
 * Shows a device's status graphic as SVG below a title bar and binds it to a script object that
 * animates that graphic. The constructor builds the layout, then loadSVG asks the device for the
 * SVG named "status" and passes the bytes to the embedded PanelScaleVectorGraphics. A separate
 * reload() call turns the parsed diagram into a script object, through DeviceGraphics.revalidate
 * or through a class stored earlier by reload(Class). timer() is then called repeatedly to run
 * that object's timer method and repaint the graphic.
 */
package belvevia.maps.SVG;

import art.client.GUI.components.pictures.svg.PanelScaleVectorGraphics;
import art.client.invokes.Invokes;
import art.client.models.Shared;
import art.library.gui.flat.FlatPanel;
import art.library.gui.flat.FlatTitle;
import art.library.interop.InteropParameter;
import art.library.interop.InteropParameters;
import art.library.interop.InteropResponse;
import art.library.model.devices.Device;
import art.library.model.devices.DeviceGraphics;
import art.library.model.devices.vms.general.VmsGeneral;

import com.kitfox.svg.SVGDiagram;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.lang.reflect.Method;

public class MyPanelDeviceStatusSvg extends FlatPanel {

    private Device device;
    private String titleString;
    private int dimensionHeight;
    private int dimensionWidth;

    private PanelScaleVectorGraphics panelScaleVectorGraphics;
    private boolean loadedSVG = false;

    private FlatTitle title;
    /**
     * The object built by the last reload(). timer() looks up its declared timer method on every
     * call.
     */
    private Object scriptClassInstance = null;
    /**
     * Optional script type stored by reload(Class). While it is null, reload() uses
     * DeviceGraphics.revalidate(diagram, device).
     */
    private Class scriptClass = null;

    public MyPanelDeviceStatusSvg(final Device device) {
        this.device = device;
        // Title text comes from Shared.getMessage for the key Aspect. initialise below needs this
        // value, which is why it is set before initialise runs.
        this.titleString = Shared.getMessage("Aspect");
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
     * Takes effect only at the next reload(). The class needs a constructor taking (Device,
     * SVGDiagram) and a declared no-argument status method.
     */
    public void reload(final Class scriptClass) {
        this.scriptClass = scriptClass;
    }

    public void reload() {
        // The diagram stays null until loadSVG or reload(byte[]) has supplied bytes, and then only
        // a repaint happens.
        SVGDiagram diagram = panelScaleVectorGraphics.getDiagram();

        if (diagram != null) {
            if (scriptClass == null) {
                scriptClassInstance = DeviceGraphics.revalidate(diagram, device);
            } else {
                try {
                    scriptClassInstance = scriptClass.getDeclaredConstructor(Device.class, SVGDiagram.class).newInstance(device, diagram);
                    // getDeclaredMethod ignores inherited methods, so status must be declared on
                    // the script class itself. If construction throws, the previous instance is
                    // kept; if status throws, the new instance stays.
                    scriptClassInstance.getClass().getDeclaredMethod("status").invoke(scriptClassInstance);
                } catch (Exception ex) {
                }
            }
        }
        repaint();
    }

    public void timer() {
        try {
            if (scriptClassInstance != null) {
                // A script object without a declared timer method makes this lookup throw. The
                // exception is caught and the repaint below still runs.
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

            // Both dimension fields are 0 when the constructor reaches this point. Their setters
            // only store values later and never reapply the minimum size.
            setMinimumSize(new Dimension(dimensionWidth, dimensionHeight));
            setLayout(new BorderLayout());
            // The title sits in the north slot and the graphic fills the center slot of the
            // BorderLayout.
            title = new FlatTitle(titleString, 26);
            add(title, BorderLayout.NORTH);
            add(panelScaleVectorGraphics, BorderLayout.CENTER);
        } catch (Exception ex) {
        }
    }

    public String getTitleString() {
        return titleString;
    }

    public void setTitleString(String text) {
        this.titleString = text;
        // Updates the label as well as the field. The label exists only once initialise has
        // created it, so this depends on construction having finished without an exception.
        title.setText(this.titleString);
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

    public void loadSVG() {
        if (!loadedSVG) {
            try {
                // Default invoke timeout. It is raised to 120000 for a VmsGeneral whose device
                // information carries a non-null dgtmat.
                int timeout = 5000;
                if (device instanceof VmsGeneral) {
                    VmsGeneral vms = (VmsGeneral) device;
                    if (vms.getDeviceInformation().dgtmat != null) {
                        timeout = 120000;
                    }
                }
                InteropParameters parameters = Invokes.getParameters("unknown", "getScalableVectorGraphics",
                        new InteropParameter[]{
                            new InteropParameter("name", "status")
                        });

                InteropResponse response = device.invoke("get", parameters, timeout, Shared.isConnectionExternal);
                // The first response value must be a byte array. A missing or wrong value throws
                // into the catch, and loadedSVG stays false.
                byte[] dataSVG = (byte[]) response.getValue()[0];
                // Marks the graphic loaded only when bytes arrived, so an empty reply lets a later
                // loadSVG call retry.
                if (dataSVG.length > 0) {
                    reload(dataSVG);
                    loadedSVG = true;
                }
            } catch (Exception ex) {
            }
        }
    }
}
