/*
 * Wraps the WorkoutPreferences from the injected provider in a new
 * SyncingSettingsWorkoutPreferences on every get call, together with the DirtyFlagStore from the
 * second provider. The wrapper sets that flag from some of its setters, so the DirtyFlagStore
 * injected here is the one that records pending settings changes.
 */
package app.di;

import app.data.DirtyFlagStore;
import app.data.WorkoutPreferences;
import app.syncprefs.SyncingSettingsWorkoutPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsWorkoutPreferencesProvider implements dagger.internal.Factory {
    /**
     * This is the inner store that the wrapper sends every read and write to.
     */
    public final javax.inject.Provider<WorkoutPreferences> settingsWorkoutPreferencesProvider;
    public final javax.inject.Provider<DirtyFlagStore> notifySettingsSyncPreferencesProvider;

    public SettingsWorkoutPreferencesProvider(javax.inject.Provider<WorkoutPreferences> settingsWorkoutPreferencesProvider, javax.inject.Provider<DirtyFlagStore> notifySettingsSyncPreferencesProvider) {
        this.settingsWorkoutPreferencesProvider = settingsWorkoutPreferencesProvider;
        this.notifySettingsSyncPreferencesProvider = notifySettingsSyncPreferencesProvider;
    }

    @Override
    public final Object get() {
        WorkoutPreferences settingsWorkoutPreferences = this.settingsWorkoutPreferencesProvider.get();
        DirtyFlagStore notifySettingsSyncPreferences = this.notifySettingsSyncPreferencesProvider.get();
        int i = ProviderConstants.BEGIN;
        // Both values are checked only after both providers have run. A null from either throws
        // and no wrapper is returned.
        Intrinsics.checkNotNullParameter(settingsWorkoutPreferences, "settingsWorkoutPreferences");
        Intrinsics.checkNotNullParameter(notifySettingsSyncPreferences, "notifySettingsSyncPreferences");
        SyncingSettingsWorkoutPreferences syncingSettingsWorkoutPreferences = new SyncingSettingsWorkoutPreferences(settingsWorkoutPreferences, notifySettingsSyncPreferences);
        return syncingSettingsWorkoutPreferences;
    }
}
