package firmwareupdate;

import api.services.FirmwareUpdateService;

import remote.FirmwareUpdateServiceImpl;

/**
 * Wraps the firmware update service. The constructor takes only FirmwareUpdateServiceImpl and does
 * no null check.
 */
public final class FirmwareInfoHolder {
    public final FirmwareUpdateService firmwareInfoRepository;

    public FirmwareInfoHolder(FirmwareUpdateServiceImpl firmwareInfoRepository) {
        this.firmwareInfoRepository = firmwareInfoRepository;
    }
}
