package app.di;

import app.core2.PreferenceBackendAdapter;
import kr.j_2;

/**
 * Adapts the pi.a_2 from FlowPreferencesProvider into a PreferenceBackendAdapter. A new adapter is
 * built on every call; none is cached.
 */
public final class FlowSharedPreferencesProvider implements mp.c_2 {
    public final xq.a_2<pi.a_2> flowSharedPreferencesProvider;

    public FlowSharedPreferencesProvider(xq.a_2<pi.a_2> flowSharedPreferencesProvider) {
        this.flowSharedPreferencesProvider = flowSharedPreferencesProvider;
    }

    @Override
    public final Object get() {
        pi.a_2 flowSharedPreferences = this.flowSharedPreferencesProvider.get();
        int i = ProviderConstants.BEGIN;
        j_2.f(flowSharedPreferences, "flowSharedPreferences");
        PreferenceBackendAdapter preferenceBackendAdapter = new PreferenceBackendAdapter(flowSharedPreferences);
        return preferenceBackendAdapter;
    }
}
