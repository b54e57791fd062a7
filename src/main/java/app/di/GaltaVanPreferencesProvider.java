/*
 * Builds a SyncingGaltaVanPreferences on each call, wrapping the SettingsStore from one provider
 * together with the DirtyFlagStore from another, so that writes through the returned store can
 * raise the sync flag. Both providers are read before either null check runs.
 */
package app.di;

import app.data.DirtyFlagStore;
import app.data.SettingsStore;
import app.syncprefs.SyncingGaltaVanPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class GaltaVanPreferencesProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<SettingsStore> galtaVanPreferencesProvider;
    /**
     * Supplies the flag store that the wrapper sets to dirty after the writes it accepts.
     */
    public final javax.inject.Provider<DirtyFlagStore> notifySettingsSyncPreferencesProvider;

    public GaltaVanPreferencesProvider(javax.inject.Provider<SettingsStore> galtaVanPreferencesProvider, javax.inject.Provider<DirtyFlagStore> notifySettingsSyncPreferencesProvider) {
        this.galtaVanPreferencesProvider = galtaVanPreferencesProvider;
        this.notifySettingsSyncPreferencesProvider = notifySettingsSyncPreferencesProvider;
    }

    @Override
    public final Object get() {
        SettingsStore galtaVanPreferences = this.galtaVanPreferencesProvider.get();
        DirtyFlagStore notifySettingsSyncPreferences = this.notifySettingsSyncPreferencesProvider.get();
        int i = ProviderConstants.BEGIN;
        // Either null throws before the wrapper exists, and the settings store is checked first.
        Intrinsics.checkNotNullParameter(galtaVanPreferences, "galtaVanPreferences");
        Intrinsics.checkNotNullParameter(notifySettingsSyncPreferences, "notifySettingsSyncPreferences");
        SyncingGaltaVanPreferences syncingGaltaVanPreferences = new SyncingGaltaVanPreferences(galtaVanPreferences, notifySettingsSyncPreferences);
        return syncingGaltaVanPreferences;
    }
}
