/*
 * Immutable holder that gathers eight collaborators in public final fields so they can be passed
 * around as one object. Only firmwareInstaller and analyticsHelper are null-checked, so any of the
 * other six fields may hold null.
 */
package firmwareupdate;

import app.core3.SettingsRepository;

import app.firmware.Pm5BundleParser;

import app.firmware.flash.FlashEraseCalculator;

import app.usecases.MonitorThresholds;

import firmware.api.FirmwareStore;

import firmware.api.FirmwareUpdater;

import firmware.api.FirmwareVersionChecker;

import intrinsics.NullChecks;

import workout.support.AnalyticsListener;

public final class FirmwareUpdateUseCaseDeps {
    public final FirmwareStore firmwareStore;
    public final FirmwareVersionChecker firmwareVersionChecker;
    public final FirmwareUpdater firmwareInstaller;
    public final AnalyticsListener analyticsHelper;
    public final SettingsRepository settingsRepository;
    public final DownloadFirmwareArchiveUseCase updateStateRepository;
    public final MonitorThresholds checkMinVersionUseCase;
    public final FirmwareInfoHolder firmwareInfoMapper;

    /**
     * The first two parameters are concrete types assigned to interface-typed fields, so
     * Pm5BundleParser must implement FirmwareStore and FlashEraseCalculator must implement
     * FirmwareVersionChecker for this to compile.
     */
    public FirmwareUpdateUseCaseDeps(Pm5BundleParser firmwareStore, FlashEraseCalculator firmwareVersionChecker, FirmwareUpdater firmwareInstaller, AnalyticsListener analyticsHelper, SettingsRepository settingsRepository, DownloadFirmwareArchiveUseCase updateStateRepository, MonitorThresholds checkMinVersionUseCase, FirmwareInfoHolder firmwareInfoMapper) {
        // A null installer or analytics helper throws here, before any field is assigned.
        NullChecks.checkNotNullParameter(firmwareInstaller, "firmwareInstaller");
        NullChecks.checkNotNullParameter(analyticsHelper, "analyticsHelper");
        this.firmwareStore = firmwareStore;
        this.firmwareVersionChecker = firmwareVersionChecker;
        this.firmwareInstaller = firmwareInstaller;
        this.analyticsHelper = analyticsHelper;
        this.settingsRepository = settingsRepository;
        this.updateStateRepository = updateStateRepository;
        this.checkMinVersionUseCase = checkMinVersionUseCase;
        this.firmwareInfoMapper = firmwareInfoMapper;
    }
}
