/*
 * Navigation actions a settings screen can ask for: leaving, and opening three linked pages.
 */
package app.settings;

public interface SettingsNavigator {
    void navigateBack();

    void openContactUs();

    void openHelp();

    void openPrivacyPolicy();
}
