package app.cache;

import app.data.SettingsStore;
import app.data.UserProfileStore;
import app.data.WorkoutCellLayoutStore;
import app.data.WorkoutPreferences;

import app.domain.WorkoutConfigProvider;

/**
 * Each get() asks all five providers again and builds a new MainComponent, so no instance is kept
 * by this factory.
 */
public final class CacheWriterFactory implements mp.c_2 {
    public final xq.a_2<WorkoutPreferences> dataProvider;
    public final xq.a_2<SettingsStore> storeProvider;
    public final xq.a_2<UserProfileStore> sessionProvider;
    public final xq.a_2<WorkoutCellLayoutStore> syncProvider;
    public final xq.a_2<WorkoutConfigProvider> mapperProvider;

    public CacheWriterFactory(xq.a_2<WorkoutPreferences> provider,
                              xq.a_2<SettingsStore> settingsStoreProvider,
                              xq.a_2<UserProfileStore> provider1,
                              xq.a_2<WorkoutCellLayoutStore> provider2,
                              xq.a_2<WorkoutConfigProvider> provider3) {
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
        // Values are passed in the same order the providers were given to the constructor.
        return new MainComponent(prefs, store, session, sync, mapper);
    }
}
