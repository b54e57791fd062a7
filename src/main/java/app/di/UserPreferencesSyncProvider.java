/*
 * Builds a SyncingWorkoutCellPreferences on each get call from a WorkoutCellLayoutStore and a
 * DirtyFlagStore, each taken from its own provider, so cell edits through the result mark settings
 * dirty. It is the cell-layout counterpart of the other syncing providers in this package.
 */
package app.di;

import app.core2.NotifySettingsSyncPreferencesProvider;
import app.data.DirtyFlagStore;
import app.data.WorkoutCellLayoutStore;
import app.syncprefs.SyncingWorkoutCellPreferences;
import kr.j_2;

public final class UserPreferencesSyncProvider implements mp.c_2 {
    public final xq.a_2<WorkoutCellLayoutStore> userPreferencesProvider;
    public final xq.a_2<DirtyFlagStore> notifySettingsSyncPreferencesProvider;

    /**
     * The second parameter is typed as the concrete NotifySettingsSyncPreferencesProvider, so the
     * flag store comes from that factory.
     */
    public UserPreferencesSyncProvider(xq.a_2 userPreferencesProvider, NotifySettingsSyncPreferencesProvider notifySettingsSyncPreferencesProvider) {
        this.userPreferencesProvider = userPreferencesProvider;
        this.notifySettingsSyncPreferencesProvider = notifySettingsSyncPreferencesProvider;
    }

    @Override
    public final Object get() {
        WorkoutCellLayoutStore userPreferences = this.userPreferencesProvider.get();
        DirtyFlagStore notifySettingsSyncPreferences = this.notifySettingsSyncPreferencesProvider.get();
        int i = ProviderConstants.BEGIN;
        j_2.f(userPreferences, "userPreferences");
        j_2.f(notifySettingsSyncPreferences, "notifySettingsSyncPreferences");
        SyncingWorkoutCellPreferences syncingWorkoutCellPreferences = new SyncingWorkoutCellPreferences(userPreferences, notifySettingsSyncPreferences);
        return syncingWorkoutCellPreferences;
    }
}
