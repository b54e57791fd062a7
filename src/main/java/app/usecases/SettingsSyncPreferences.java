/*
 * Holds a WorkoutPreferences and a DirtyFlagStore together in one object. Both are checked for
 * null at construction, and the final fields cannot be swapped later.
 */
package app.usecases;

import app.data.DirtyFlagStore;
import app.data.WorkoutPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsSyncPreferences {
    public final WorkoutPreferences settingsWorkoutPreferences;
    public final DirtyFlagStore notifySettingsSyncPreferences;

    public SettingsSyncPreferences(WorkoutPreferences settingsWorkoutPreferences, DirtyFlagStore notifySettingsSyncPreferences) {
        Intrinsics.checkNotNullParameter(settingsWorkoutPreferences, "settingsWorkoutPreferences");
        Intrinsics.checkNotNullParameter(notifySettingsSyncPreferences, "notifySettingsSyncPreferences");
        this.settingsWorkoutPreferences = settingsWorkoutPreferences;
        this.notifySettingsSyncPreferences = notifySettingsSyncPreferences;
    }
}
