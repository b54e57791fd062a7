package app.di;

import android.content.SharedPreferences;
import kr.j_2;

/**
 * Each call wraps the injected SharedPreferences in a new pi.a_2. FlowSharedPreferencesProvider
 * consumes that type.
 */
public final class FlowPreferencesProvider implements mp.c_2 {
    public final xq.a_2<SharedPreferences> sharedPreferencesProvider;

    public FlowPreferencesProvider(xq.a_2<SharedPreferences> sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public final Object get() {
        SharedPreferences sharedPreferences = this.sharedPreferencesProvider.get();
        j_2.f(sharedPreferences, "sharedPreferences");
        pi.a_2 preferenceFlowHolder = new pi.a_2(sharedPreferences);
        return preferenceFlowHolder;
    }
}
