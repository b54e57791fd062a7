package app.presenters;

import solrito.SolriToReplaceInfo;

/**
 * Actions for the device details screen, including the replace-saved-device prompt.
 */
public interface DeviceDetailsView {
    void close();

    void openDeviceSearch();

    void openHelp();

    void showReplaceSavedDeviceDialog(SolriToReplaceInfo solriToReplaceInfo);
}
