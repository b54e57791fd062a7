/*
 * App display and behavior settings: three integer values (display mode, selected index and
 * theme), a set of boolean flags, and clear. isKeepScreenOn has no setter here, and
 * setGaltaVanEnabled has no getter.
 */
package app.data;

public interface SettingsStore {
    void clear();

    int getDisplayMode();

    int getSelectedIndex();

    int getTheme();

    boolean isAnimated();

    boolean isAutoSave();

    boolean isCompact();

    boolean isFullscreen();

    boolean isKeepScreenOn();

    boolean isLandscape();

    boolean isShowingHints();

    boolean isSoundEnabled();

    boolean isVibrationEnabled();

    void setAnimated(boolean enabled);

    void setAutoSave(boolean enabled);

    void setCompact(boolean enabled);

    void setDisplayMode(int value);

    void setFullscreen(boolean enabled);

    void setGaltaVanEnabled(boolean enabled);

    void setLandscape(boolean enabled);

    void setSelectedIndex(int value);

    void setShowHints(boolean enabled);

    void setSoundEnabled(boolean enabled);

    void setTheme(int value);

    void setVibrationEnabled(boolean enabled);
}
