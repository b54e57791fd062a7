package app.di;

import app.core2.NotifySettingsSyncPreferencesProvider;
import app.data.DirtyFlagStore;
import app.data.WorkoutCellLayoutStore;
import app.syncprefs.SyncingWorkoutCellPreferences;
import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies the cell layout store wrapped so that every setCell and swapCells sets the dirty flag,
 * even when nothing changed.
 */
public final class UserPreferencesSyncProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<WorkoutCellLayoutStore> userPreferencesProvider;
    public final javax.inject.Provider<DirtyFlagStore> notifySettingsSyncPreferencesProvider;

    /**
     * The first argument is raw-typed. It must supply a WorkoutCellLayoutStore, or get() fails
     * with a ClassCastException.
     */
    public UserPreferencesSyncProvider(javax.inject.Provider userPreferencesProvider, NotifySettingsSyncPreferencesProvider notifySettingsSyncPreferencesProvider) {
        this.userPreferencesProvider = userPreferencesProvider;
        this.notifySettingsSyncPreferencesProvider = notifySettingsSyncPreferencesProvider;
    }

    @Override
    public final Object get() {
        WorkoutCellLayoutStore userPreferences = this.userPreferencesProvider.get();
        DirtyFlagStore notifySettingsSyncPreferences = this.notifySettingsSyncPreferencesProvider.get();
        int i = ProviderConstants.BEGIN;
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        Intrinsics.checkNotNullParameter(notifySettingsSyncPreferences, "notifySettingsSyncPreferences");
        SyncingWorkoutCellPreferences syncingWorkoutCellPreferences = new SyncingWorkoutCellPreferences(userPreferences, notifySettingsSyncPreferences);
        return syncingWorkoutCellPreferences;
    }
}
