package app.di;

import app.data.DirtyFlagStore;
import app.data.WorkoutPreferences;
import app.syncprefs.SyncingSettingsWorkoutPreferences;
import kr.j_2;

/**
 * Supplies workout preferences wrapped so that changes to synced values set the dirty flag. Dark
 * mode and data screen changes pass through without it.
 */
public final class SettingsWorkoutPreferencesProvider implements mp.c_2 {
    public final xq.a_2<WorkoutPreferences> settingsWorkoutPreferencesProvider;
    public final xq.a_2<DirtyFlagStore> notifySettingsSyncPreferencesProvider;

    public SettingsWorkoutPreferencesProvider(xq.a_2<WorkoutPreferences> settingsWorkoutPreferencesProvider, xq.a_2<DirtyFlagStore> notifySettingsSyncPreferencesProvider) {
        this.settingsWorkoutPreferencesProvider = settingsWorkoutPreferencesProvider;
        this.notifySettingsSyncPreferencesProvider = notifySettingsSyncPreferencesProvider;
    }

    @Override
    public final Object get() {
        WorkoutPreferences settingsWorkoutPreferences = this.settingsWorkoutPreferencesProvider.get();
        DirtyFlagStore notifySettingsSyncPreferences = this.notifySettingsSyncPreferencesProvider.get();
        int i = ProviderConstants.BEGIN;
        j_2.f(settingsWorkoutPreferences, "settingsWorkoutPreferences");
        j_2.f(notifySettingsSyncPreferences, "notifySettingsSyncPreferences");
        // A new wrapper per call, over the stores both providers return at that moment.
        SyncingSettingsWorkoutPreferences syncingSettingsWorkoutPreferences = new SyncingSettingsWorkoutPreferences(settingsWorkoutPreferences, notifySettingsSyncPreferences);
        return syncingSettingsWorkoutPreferences;
    }
}
