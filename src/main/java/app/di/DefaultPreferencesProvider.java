/*
 * Builds a new WeightClassStore on each call over the SharedPreferences from
 * AppSharedPreferencesProvider, which is the package's default preferences file.
 */
package app.di;

import android.content.SharedPreferences;
import app.core2.WeightClassStore;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultPreferencesProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

    /**
     * Takes the concrete AppSharedPreferencesProvider, so injection cannot point this store at
     * another preferences file.
     */
    public DefaultPreferencesProvider(AppSharedPreferencesProvider sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public final Object get() {
        SharedPreferences defaultPreferences = this.sharedPreferencesProvider.get();
        int i = ProviderConstants.BEGIN;
        Intrinsics.checkNotNullParameter(defaultPreferences, "defaultPreferences");
        WeightClassStore weightClassStore = new WeightClassStore(defaultPreferences);
        return weightClassStore;
    }
}
