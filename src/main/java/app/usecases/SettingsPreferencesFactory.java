/*
 * Builds a new SettingsPreferencesBundle on every get() call by resolving four injected handles in
 * order and passing their values positionally. The handles themselves are not null-checked; the
 * bundle's constructor rejects any null value they yield.
 */
package app.usecases;

import app.core2.SyncServiceFactory;
import app.data.DirtyFlagStore;
import app.data.SettingsStore;
import app.data.WorkoutCellLayoutStore;
import app.data.WorkoutPreferences;
import app.di.GaltaVanPreferencesProvider;
import app.di.SettingsWorkoutPreferencesProvider;
import app.di.UserPreferencesSyncProvider;

public final class SettingsPreferencesFactory implements mp.c_2 {
    /**
     * This handle supplies the bundle's settingsWorkoutPreferences, while
     * workoutConfigurationPreferencesProvider supplies workoutConfigurationPreferences.
     */
    public final xq.a_2<WorkoutPreferences> workoutConfigurationProvider;

    public final xq.a_2<WorkoutCellLayoutStore> workoutConfigurationPreferencesProvider;

    public final xq.a_2<DirtyFlagStore> notifySettingsSyncPreferencesProvider;

    public final xq.a_2<SettingsStore> galtaVanPreferencesProvider;

    /**
     * Concrete provider types are accepted and stored under the handle types for the stores they
     * yield.
     */
    public SettingsPreferencesFactory(SettingsWorkoutPreferencesProvider workoutConfigurationProvider, UserPreferencesSyncProvider workoutConfigurationPreferencesProvider, SyncServiceFactory notifySettingsSyncPreferencesProvider, GaltaVanPreferencesProvider galtaVanPreferencesProvider) {
        super();
        this.workoutConfigurationProvider = workoutConfigurationProvider;
        this.workoutConfigurationPreferencesProvider = workoutConfigurationPreferencesProvider;
        this.notifySettingsSyncPreferencesProvider = notifySettingsSyncPreferencesProvider;
        this.galtaVanPreferencesProvider = galtaVanPreferencesProvider;
    }

    @Override
    public final Object get() {
        return new SettingsPreferencesBundle(this.workoutConfigurationProvider.get(), this.workoutConfigurationPreferencesProvider.get(), this.notifySettingsSyncPreferencesProvider.get(), this.galtaVanPreferencesProvider.get());
    }
}
