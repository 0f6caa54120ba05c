package belvevia.mock;

import art.library.model.devices.vms.banner.Banner;
import art.library.model.devices.vms.banner.BannerAlarms;
import art.library.model.devices.vms.banner.BannerInformation;
import art.library.model.devices.vms.banner.BannerRotulosElectronicos;
import art.library.model.devices.vms.banner.BannerStatus;

public class BannerMocker extends DeviceMocker {

    public BannerMocker() {
        super(new Banner("Mocker_Banner"));
    }

    @Override
    public BannerMocker getMocker() {
        return this;
    }

    /**
     * An open banner in automatic mode and status 1 that shows "LLIURE" in green, centred; the
     * text is long ("PLACES LLIURES") when fase is false. The scroll position of the map
     * symbols starts at 0.
     */
    @Override
    public void updateDevice(boolean fase) {
        Banner banner = (Banner) device;
        banner.status = new BannerStatus();
        banner.alarms = new BannerAlarms();
        banner.information = new BannerInformation();
        banner.information.number = 5;
        banner.status.status = 1;

        BannerRotulosElectronicos rotulosElectronicos = new BannerRotulosElectronicos();
        rotulosElectronicos.text = fase ? "LLIURE" : "PLACES LLIURES";
        rotulosElectronicos.fontSize = 1;
        rotulosElectronicos.foreground = 2;
        rotulosElectronicos.horizontalAlignment = 2;
        rotulosElectronicos.state = 1;
        rotulosElectronicos.operationMode = 2;
        ((BannerStatus) banner.status).rotulosElectronicos = rotulosElectronicos;
        banner.getDeviceGraphics().setField("position", 0);
    }
}
