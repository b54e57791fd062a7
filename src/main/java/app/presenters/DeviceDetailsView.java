package app.presenters;

import solrito.SolriToReplaceInfo;

/**
 * Actions for the device details screen, including the replace-saved-device prompt.
 */
public interface DeviceDetailsView {
    void close();

    void openDeviceSearch();

    void openHelp();

    /**
     * The device details screen's firmware update (its initNavigation, when an update is needed).
     */
    void navigateToFirmwareUpdate();

    void showReplaceSavedDeviceDialog(SolriToReplaceInfo solriToReplaceInfo);
}
