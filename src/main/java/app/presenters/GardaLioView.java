/*
 * Actions GardaLioPresenter carries out: cancelling, confirming, reporting a connection, three
 * help actions and two dialogs.
 */
package app.presenters;

public interface GardaLioView {
    void onCancel();

    void onConfirm();

    void onConnected();

    void openHrmHelp();

    void openPm5Help();

    void openPm5HelpInfo();

    void showConnectionError(String deviceName);

    void showLocationServicesDialog();
}
