/*
 * Checks each default-package script on its shipped symbol, mostly through draw, which takes a
 * mocker and a symbol path and returns the drawn diagram. Otherwise a test loads the symbol and
 * runs a runtime's status() on a device built by hand. The expected texts and colours match what
 * the mockers set when fase is true: the banner's LLIURE in green, auto mode and open state, and a
 * jet fan in direct flow with the manual control alarm. The banner helper builds only the state
 * the banner scripts read. bannerActions drives the commands panel rather than a status runtime.
 */
import static belvevia.Bench.*;
import static org.junit.Assert.*;

import art.library.model.devices.cctv.camera.Camera;
import art.library.model.devices.meteo.Meteo;
import art.library.model.devices.meteo.MeteoSensor;
import art.library.model.devices.parking.Parking_2;
import art.library.model.devices.vms.banner.Banner;
import art.library.model.devices.vms.banner.BannerCommands;
import art.library.model.devices.vms.banner.BannerRotulosElectronicos;
import art.library.model.devices.vms.banner.BannerStatus;

import belvevia.maps.SVG.MyPanelDeviceCommandsSvg;
import belvevia.mock.BannerMocker;
import belvevia.mock.JetFanMocker;
import belvevia.mock.JetFanMocker2;
import belvevia.mock.TelraLiaMocker;
import belvevia.mock.TelraLiaMocker2;

import com.kitfox.svg.SVGDiagram;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

/**
 * One test per default-package script on its shipped symbol; the bench's selectors reach the first
 * six through the symbol's art.script, with no script class.
 */
public class DefaultPackageScriptsTest {

    @Test
    public void jetFanFromTheBench() throws Exception {
        // JetFanMocker's fase-true state is direct flow with the manual control alarm: direct and
        // manual shown, reverse and man hidden, and the alarm drawn at level 3 rather than 0.
        SVGDiagram d = draw(new JetFanMocker(), null, "svgs/JetFan/Desktop/jetfan2.svg", true);
        assertTrue(shown(d, "direct"));
        assertFalse(shown(d, "reverse"));
        assertEquals("#00FF00", attribute(d, "background", "fill"));
        assertTrue(shown(d, "manual"));
        assertFalse(shown(d, "man"));
        assertTrue(shown(d, "Alarm_3"));
        assertFalse(shown(d, "Alarm_0"));
    }

    @Test
    public void jetFan2FromTheBench() throws Exception {
        SVGDiagram d = draw(new JetFanMocker2(), null, "svgs/JetFan/DISPLAY NONE/jetfan2.svg", true);
        // Number 456 is shown as it is here, while the ventilation zone 2 symbol pads it to five
        // digits.
        assertEquals("456", text(d, "Text number"));
        assertEquals("#B97A57", attribute(d, "Background", "fill"));
        assertEquals("#5A3B2A", attribute(d, "Icon", "fill"));
    }

    @Test
    public void ventilationZoneFromTheBench() throws Exception {
        SVGDiagram d = draw(new TelraLiaMocker(), null, "svgs/VentilationZone_2/Desktop/ventilationZone.svg", true);
        // text1 keeps the sign of its value; mode F comes with the reverse arrow lit.
        assertEquals("-240", text(d, "text1"));
        assertEquals("150", text(d, "text2"));
        assertEquals("F", text(d, "text3"));
        assertEquals("#00FF00", attribute(d, "arrow_reverse", "fill"));
    }

    @Test
    public void ventilationZone2FromTheBench() throws Exception {
        SVGDiagram d = draw(new TelraLiaMocker2(), null, "svgs/VentilationZone_2/ventilationZone2.svg", true);
        // The number is padded to five digits; level 3 is positive, so only IconPositive is shown.
        assertEquals("00456", text(d, "Text number"));
        assertEquals("3", text(d, "Text Level"));
        assertTrue(shown(d, "IconPositive"));
        assertFalse(shown(d, "IconNegative"));
    }

    @Test
    public void bannerStatusFromTheBench() throws Exception {
        // With BannerMocker's values (foreground 2, alignment 2, operation mode 2, state 1), the
        // script must fill the centred size-12 field in green, show Auto rather than Manual, and
        // show the open label on a #0000FE background.
        SVGDiagram d = draw(new BannerMocker(), null, "svgs/Banner/infopark-banner-5D/action.svg", true);
        assertEquals("LLIURE", text(d, "Font-12-Center"));
        assertTrue(shown(d, "Font-12-Center"));
        assertEquals("#00FF00", attribute(d, "Font-12-Center", "fill"));
        assertEquals("#0000FE", attribute(d, "Background", "fill"));
        assertTrue(shown(d, "Auto"));
        assertFalse(shown(d, "Manual"));
        assertTrue(shown(d, "lblObert"));

        // A bare banner in status 3 is drawn on a fresh load and must get a red background.
        Banner banner = new Banner("b");
        banner.status.status = 3;
        d = load("svgs/Banner/infopark-banner-5D/action.svg");
        new DeviceGraphicsRuntime_Inforpark_VmsBannerStatus(banner, d).status();
        assertEquals("#FF0000", attribute(d, "Background", "fill"));
    }

    @Test
    public void bannerMapFromTheBench() throws Exception {
        // For the same banner, the map symbol uses the size-16 centred field and colours
        // Background2 rather than Background.
        SVGDiagram d = draw(new BannerMocker(), null, "svgs/Banner/banner-status/action.svg", true);
        assertEquals("LLIURE", text(d, "Font-16-Center"));
        assertEquals("#00FF00", attribute(d, "Background2", "fill"));
        assertTrue(shown(d, "DoubleFieldBanner"));
        assertTrue(shown(d, "lblObert"));
        assertFalse(shown(d, "lblTancat"));
    }

    /**
     * Sets only what the banner scripts read here: status, text, alignment, foreground 4, and
     * scroll position 0 as BannerMocker sets it. The rotulos state is left at its default, so
     * tests that check open or closed set it themselves.
     */
    private static Banner banner(int status, String text, int alignment) {
        Banner banner = new Banner("b");
        banner.status.status = status;
        BannerRotulosElectronicos rotulos = new BannerRotulosElectronicos();
        rotulos.text = text;
        rotulos.horizontalAlignment = alignment;
        rotulos.foreground = 4;
        ((BannerStatus) banner.status).rotulosElectronicos = rotulos;
        banner.getDeviceGraphics().setField("position", 0);
        return banner;
    }

    @Test
    public void parkingSymbolBig() throws Exception {
        SVGDiagram d = load("svgs/Banner/banner-status/action.svg");
        // Alignment 3 sends the text to the right-aligned field; foreground 4 must come out blue,
        // and status 3 gives a red background.
        Banner banner = banner(3, "25", 3);
        ((BannerStatus) banner.status).rotulosElectronicos.state = 1;
        new DeviceGraphicsRuntime_Inforpark_ParkingSymbolBig(banner, d).status();
        assertEquals("25", text(d, "Font-16-Right"));
        assertEquals("#0000FF", attribute(d, "Font-16-Right", "fill"));
        assertEquals("#FF0000", attribute(d, "Background", "fill"));
        assertTrue(shown(d, "lblObert"));

        ((BannerStatus) banner.status).rotulosElectronicos.state = 2;
        // The second run with state 2 on the same diagram must hide the open label it showed
        // before and show the closed one.
        new DeviceGraphicsRuntime_Inforpark_ParkingSymbolBig(banner, d).status();
        assertTrue(shown(d, "lblTancat"));
        assertFalse(shown(d, "lblObert"));
    }

    @Test
    public void bannerMapLittle() throws Exception {
        SVGDiagram d = load("svgs/Banner/bannerLittle.svg");
        // Status 2 gives a yellow background with a darker yellow border stroke.
        new DeviceGraphicsRuntime_Inforpark_VmsBannerMapLittle(banner(2, "x", 0), d).status();
        assertEquals("#FFFF00", attribute(d, "Background", "fill"));
        assertEquals("#7C7C00", attribute(d, "Border", "stroke"));
    }

    @Test
    public void bannerActions() throws Exception {
        // Manual mode 1, a reset and closed state 2 must show up as Manual, Reboot and the closed
        // label.
        BannerCommands commands = new BannerCommands();
        commands.operationMode = 1;
        commands.reset = 1;
        commands.state = 2;
        String symbol = new String(Files.readAllBytes(Paths.get("svgs/Banner/infopark-banner-5D/action.svg")), StandardCharsets.UTF_8);
        MyPanelDeviceCommandsSvg panel = new MyPanelDeviceCommandsSvg(commands);
        // The script name inside the shipped symbol is swapped to VmsBanner_Actions, so the same
        // drawing runs under the actions script; reload() is then called again before the diagram
        // is read.
        panel.reload(symbol.replace("VmsBannerStatus", "VmsBanner_Actions").getBytes(StandardCharsets.UTF_8));
        panel.reload();
        SVGDiagram d = diagram(panel);
        assertTrue(shown(d, "Manual"));
        assertFalse(shown(d, "Auto"));
        assertTrue(shown(d, "Reboot"));
        assertTrue(shown(d, "lblTancat"));
        assertFalse(shown(d, "lblObert"));
    }

    @Test
    public void parkingSymbolLittle() throws Exception {
        // Status 2 alone is green and alarm_almost_complete makes it yellow. alarm_complete turns
        // it red while almost_complete is still raised, so complete wins.
        Parking_2 parking = new Parking_2("p");
        parking.status.status = 2;
        SVGDiagram d = load("svgs/Parking_2/Parking.svg");
        new DeviceGraphicsRuntime_Inforpark_ParkingSymbolLittle(parking, d).status();
        assertEquals("#00FF00", attribute(d, "Background", "fill"));

        parking.setAlarm("alarm_almost_complete", true);
        new DeviceGraphicsRuntime_Inforpark_ParkingSymbolLittle(parking, d).status();
        assertEquals("#FFFF00", attribute(d, "Background", "fill"));

        parking.setAlarm("alarm_complete", true);
        new DeviceGraphicsRuntime_Inforpark_ParkingSymbolLittle(parking, d).status();
        assertEquals("#FF0000", attribute(d, "Background", "fill"));
    }

    @Test
    public void cameraSymbol() throws Exception {
        Camera camera = new Camera("c");
        // Number 31 is padded to four digits; status 6 draws blue with the unshared marker hidden.
        camera.status.status = 6;
        camera.information.number = 31;
        SVGDiagram d = load("svgs/Camera/camera.svg");
        new DeviceGraphicsRuntime_Inforpark_VmsGeneral1(camera, d).status();
        assertEquals("0031", text(d, "Information text"));
        assertEquals("#0000FF", attribute(d, "Background", "fill"));
        assertFalse(shown(d, "Camera unshared"));
    }

    @Test
    public void meteoSymbol() throws Exception {
        Meteo meteo = new Meteo("m");
        meteo.status.status = 1;
        meteo.information.number = 18;
        // Present weather 4 must pick the rain icon in dark green. The single temperature sensor
        // at 12.25 shows as 12.3 with its unit, so the value is rounded to one decimal. With no
        // wind sensor the wind text is empty, and the ice alarm shows the Aura.
        meteo.getDeviceStatus().presentWeather = 4;
        MeteoSensor temperature = new MeteoSensor();
        temperature.type = 5;
        temperature.averageValue = 12.25;
        temperature.units = "ºC";
        meteo.getDeviceStatus().sensors = new MeteoSensor[] {temperature};
        meteo.setAlarm("alarm_weather_ice", true);
        SVGDiagram d = load("svgs/Banner/Meteo.svg");
        new DeviceGraphicsRuntime_Meteo_18(meteo, d).status();
        assertEquals("0018", text(d, "Information text"));
        assertTrue(shown(d, "Present weather rain"));
        assertFalse(shown(d, "Present weather clear"));
        assertEquals("#007C00", attribute(d, "Present weather rain", "fill"));
        assertEquals("12.3 ºC", text(d, "Information temperature"));
        assertEquals("", text(d, "Information wind"));
        assertTrue(shown(d, "Aura"));
    }
}
