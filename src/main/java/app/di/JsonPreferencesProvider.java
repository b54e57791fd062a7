/*
 * Pairs the MoshiHolder JSON mapper with a SharedPreferences instance into a new PreferenceStore
 * on every get call. The two providers are read in field order, then both values are checked for
 * null, so a null from either throws and nothing is built.
 */
package app.di;

import android.content.SharedPreferences;
import app.core2.PreferenceStore;
import app.serialization.MoshiHolder;
import kotlin.jvm.internal.Intrinsics;

public final class JsonPreferencesProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<MoshiHolder> jsonMapperProvider;
    /**
     * Which preferences file this is depends on how the injected provider is bound.
     */
    public final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

    public JsonPreferencesProvider(javax.inject.Provider<MoshiHolder> jsonMapperProvider, javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
        this.jsonMapperProvider = jsonMapperProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public final Object get() {
        MoshiHolder jsonMapper = this.jsonMapperProvider.get();
        SharedPreferences sharedPreferences = this.sharedPreferencesProvider.get();
        int i = ProviderConstants.BEGIN;
        Intrinsics.checkNotNullParameter(jsonMapper, "jsonMapper");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        PreferenceStore preferenceStore = new PreferenceStore(jsonMapper, sharedPreferences);
        return preferenceStore;
    }
}
