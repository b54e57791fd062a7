package app.usecases;

import app.core2.SyncServiceFactory;
import app.data.DirtyFlagStore;
import app.data.SettingsStore;
import app.data.WorkoutCellLayoutStore;
import app.data.WorkoutPreferences;
import app.di.GaltaVanPreferencesProvider;
import app.di.SettingsWorkoutPreferencesProvider;
import app.di.UserPreferencesSyncProvider;

/**
 * Builds a new SettingsPreferencesBundle on each get(). No provider is checked for null before
 * use.
 */
public final class SettingsPreferencesFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<WorkoutPreferences> workoutConfigurationProvider;

    public final javax.inject.Provider<WorkoutCellLayoutStore> workoutConfigurationPreferencesProvider;

    public final javax.inject.Provider<DirtyFlagStore> notifySettingsSyncPreferencesProvider;

    public final javax.inject.Provider<SettingsStore> galtaVanPreferencesProvider;

    public SettingsPreferencesFactory(SettingsWorkoutPreferencesProvider workoutConfigurationProvider, UserPreferencesSyncProvider workoutConfigurationPreferencesProvider, SyncServiceFactory notifySettingsSyncPreferencesProvider, GaltaVanPreferencesProvider galtaVanPreferencesProvider) {
        super();
        this.workoutConfigurationProvider = workoutConfigurationProvider;
        this.workoutConfigurationPreferencesProvider = workoutConfigurationPreferencesProvider;
        this.notifySettingsSyncPreferencesProvider = notifySettingsSyncPreferencesProvider;
        this.galtaVanPreferencesProvider = galtaVanPreferencesProvider;
    }

    @Override
    public final Object get() {
        // Arguments must stay in bundle constructor order. The first provider fills
        // settingsWorkoutPreferences and the second fills workoutConfigurationPreferences.
        return new SettingsPreferencesBundle(this.workoutConfigurationProvider.get(), this.workoutConfigurationPreferencesProvider.get(), this.notifySettingsSyncPreferencesProvider.get(), this.galtaVanPreferencesProvider.get());
    }
}
