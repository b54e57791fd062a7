package app.usecases;

import app.data.DirtyFlagStore;
import app.data.SettingsStore;
import app.data.WorkoutCellLayoutStore;
import app.data.WorkoutPreferences;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the four app-settings stores that LogOutRunner clears on log-out, in the order cache,
 * settings, prefs, store: the settings-sync flag, the audio settings, the workout settings and the
 * workout screen layouts.
 */
public final class ClearAppSettingsUseCase {
    public final DirtyFlagStore cache;
    public final SettingsStore settings;
    public final WorkoutPreferences prefs;
    public final WorkoutCellLayoutStore store;

    public ClearAppSettingsUseCase(DirtyFlagStore cache, SettingsStore settings, WorkoutPreferences prefs, WorkoutCellLayoutStore store) {
        Intrinsics.checkNotNullParameter(cache, "cache");
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(store, "store");
        this.cache = cache;
        this.settings = settings;
        this.prefs = prefs;
        this.store = store;
    }
}
