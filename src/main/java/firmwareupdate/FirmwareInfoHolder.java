package firmwareupdate;

import api.services.FirmwareUpdateService;

/**
 * Wraps the firmware update service. The constructor takes only FirmwareUpdateService and does
 * no null check.
 */
public final class FirmwareInfoHolder {
    public final FirmwareUpdateService firmwareInfoRepository;

    public FirmwareInfoHolder(FirmwareUpdateService firmwareInfoRepository) {
        this.firmwareInfoRepository = firmwareInfoRepository;
    }
}
