package app.di;

import android.content.SharedPreferences;
import app.core2.WeightClassStore;
import kr.j_2;

/**
 * Wraps the app's default shared preferences in a WeightClassStore. It takes the concrete
 * AppSharedPreferencesProvider, so no other source can be injected.
 */
public final class DefaultPreferencesProvider implements mp.c_2 {
    public final xq.a_2<SharedPreferences> sharedPreferencesProvider;

    public DefaultPreferencesProvider(AppSharedPreferencesProvider sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public final Object get() {
        SharedPreferences defaultPreferences = this.sharedPreferencesProvider.get();
        int i = ProviderConstants.BEGIN;
        j_2.f(defaultPreferences, "defaultPreferences");
        WeightClassStore weightClassStore = new WeightClassStore(defaultPreferences);
        return weightClassStore;
    }
}
