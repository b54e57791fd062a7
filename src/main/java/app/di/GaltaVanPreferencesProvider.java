package app.di;

import app.data.DirtyFlagStore;
import app.data.SettingsStore;
import app.syncprefs.SyncingGaltaVanPreferences;
import kr.j_2;

/**
 * Supplies the settings store wrapped so that changed values also set the dirty flag. Callers get
 * the wrapper, never the bare store.
 */
public final class GaltaVanPreferencesProvider implements mp.c_2 {
    public final xq.a_2<SettingsStore> galtaVanPreferencesProvider;
    public final xq.a_2<DirtyFlagStore> notifySettingsSyncPreferencesProvider;

    public GaltaVanPreferencesProvider(xq.a_2<SettingsStore> galtaVanPreferencesProvider, xq.a_2<DirtyFlagStore> notifySettingsSyncPreferencesProvider) {
        this.galtaVanPreferencesProvider = galtaVanPreferencesProvider;
        this.notifySettingsSyncPreferencesProvider = notifySettingsSyncPreferencesProvider;
    }

    @Override
    public final Object get() {
        SettingsStore galtaVanPreferences = this.galtaVanPreferencesProvider.get();
        DirtyFlagStore notifySettingsSyncPreferences = this.notifySettingsSyncPreferencesProvider.get();
        int i = ProviderConstants.BEGIN;
        j_2.f(galtaVanPreferences, "galtaVanPreferences");
        j_2.f(notifySettingsSyncPreferences, "notifySettingsSyncPreferences");
        // A new wrapper per call, over whatever store and dirty flag the two providers return at
        // that moment.
        SyncingGaltaVanPreferences syncingGaltaVanPreferences = new SyncingGaltaVanPreferences(galtaVanPreferences, notifySettingsSyncPreferences);
        return syncingGaltaVanPreferences;
    }
}
