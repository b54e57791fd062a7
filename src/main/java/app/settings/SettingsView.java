package app.settings;

/**
 * Events the settings screen forwards: back, a preference click identified by key, and errors.
 */
public interface SettingsView {
    void onBackClicked();

    void onPreferenceClicked(String key);

    void showError(Throwable error);
}
