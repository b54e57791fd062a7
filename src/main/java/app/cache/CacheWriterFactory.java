/*
 * Dagger factory that builds an ErgDataSettingsStore from five injected providers. It reads one
 * value from each provider, in field order, and passes them to the store's constructor. Nothing
 * else is shared between calls.
 */
package app.cache;

import app.data.SettingsStore;
import app.data.UserProfileStore;
import app.data.WorkoutCellLayoutStore;
import app.data.WorkoutPreferences;

import app.domain.WorkoutConfigProvider;

/**
 * Each get() asks all five providers again and builds a new ErgDataSettingsStore, so no instance is kept
 * by this factory.
 */
public final class CacheWriterFactory implements dagger.internal.Factory {
    /**
     * Field names do not match their types: dataProvider gives WorkoutPreferences, storeProvider
     * SettingsStore, sessionProvider UserProfileStore, syncProvider WorkoutCellLayoutStore and
     * mapperProvider WorkoutConfigProvider.
     */
    public final javax.inject.Provider<WorkoutPreferences> dataProvider;
    public final javax.inject.Provider<SettingsStore> storeProvider;
    public final javax.inject.Provider<UserProfileStore> sessionProvider;
    public final javax.inject.Provider<WorkoutCellLayoutStore> syncProvider;
    public final javax.inject.Provider<WorkoutConfigProvider> mapperProvider;

    public CacheWriterFactory(javax.inject.Provider<WorkoutPreferences> provider,
                              javax.inject.Provider<SettingsStore> settingsStoreProvider,
                              javax.inject.Provider<UserProfileStore> provider1,
                              javax.inject.Provider<WorkoutCellLayoutStore> provider2,
                              javax.inject.Provider<WorkoutConfigProvider> provider3) {
        dataProvider = provider;
        storeProvider = settingsStoreProvider;
        sessionProvider = provider1;
        syncProvider = provider2;
        mapperProvider = provider3;
    }

    @Override
    public final Object get() {
        WorkoutPreferences prefs = dataProvider.get();
        SettingsStore store = storeProvider.get();
        UserProfileStore session = sessionProvider.get();
        WorkoutCellLayoutStore sync = syncProvider.get();
        WorkoutConfigProvider mapper = mapperProvider.get();
        // The argument order must match ErgDataSettingsStore's constructor. The five values have
        // distinct types, so a swap would fail to compile rather than pass silently.
        return new ErgDataSettingsStore(prefs, store, session, sync, mapper);
    }
}
