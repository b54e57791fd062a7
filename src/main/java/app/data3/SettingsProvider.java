package app.data3;

public interface SettingsProvider {
    /**
     * Takes no selection arguments, and settings arrive through the SettingsContinuation.
     */
    Object loadSettings(SettingsContinuation settingsContinuation);
}
