package app.di;

import android.content.SharedPreferences;
import app.core2.PreferenceStore;
import app.serialization.MoshiHolder;
import kr.j_2;

/**
 * Builds a new PreferenceStore on each call from the JSON mapper and SharedPreferences supplied at
 * that moment. Neither dependency is cached here.
 */
public final class JsonPreferencesProvider implements mp.c_2 {
    public final xq.a_2<MoshiHolder> jsonMapperProvider;
    public final xq.a_2<SharedPreferences> sharedPreferencesProvider;

    public JsonPreferencesProvider(xq.a_2<MoshiHolder> jsonMapperProvider, xq.a_2<SharedPreferences> sharedPreferencesProvider) {
        this.jsonMapperProvider = jsonMapperProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public final Object get() {
        MoshiHolder jsonMapper = this.jsonMapperProvider.get();
        SharedPreferences sharedPreferences = this.sharedPreferencesProvider.get();
        int i = ProviderConstants.BEGIN;
        j_2.f(jsonMapper, "jsonMapper");
        j_2.f(sharedPreferences, "sharedPreferences");
        PreferenceStore preferenceStore = new PreferenceStore(jsonMapper, sharedPreferences);
        return preferenceStore;
    }
}
