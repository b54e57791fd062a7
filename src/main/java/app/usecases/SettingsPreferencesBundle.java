/*
 * Immutable bundle of four settings-related stores: settingsWorkoutPreferences,
 * workoutConfigurationPreferences, notifySettingsSyncPreferences and galtaVanPreferences. Each is
 * null-checked in parameter order before any field is assigned, so the first null argument is the
 * one named in the exception.
 */
package app.usecases;

import app.data.DirtyFlagStore;
import app.data.SettingsStore;
import app.data.WorkoutCellLayoutStore;
import app.data.WorkoutPreferences;

public final class SettingsPreferencesBundle {
    public final WorkoutPreferences settingsWorkoutPreferences;

    public final WorkoutCellLayoutStore workoutConfigurationPreferences;

    public final DirtyFlagStore notifySettingsSyncPreferences;

    public final SettingsStore galtaVanPreferences;

    public SettingsPreferencesBundle(WorkoutPreferences settingsWorkoutPreferences, WorkoutCellLayoutStore workoutConfigurationPreferences, DirtyFlagStore notifySettingsSyncPreferences, SettingsStore galtaVanPreferences) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsWorkoutPreferences, "settingsWorkoutPreferences");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(workoutConfigurationPreferences, "workoutConfigurationPreferences");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notifySettingsSyncPreferences, "notifySettingsSyncPreferences");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(galtaVanPreferences, "galtaVanPreferences");
        // SettingsPreferencesFactory fills these positionally, with the value of its
        // workoutConfigurationProvider landing in settingsWorkoutPreferences.
        this.settingsWorkoutPreferences = settingsWorkoutPreferences;
        this.workoutConfigurationPreferences = workoutConfigurationPreferences;
        this.notifySettingsSyncPreferences = notifySettingsSyncPreferences;
        this.galtaVanPreferences = galtaVanPreferences;
    }
}
