/*
 * Forms the last step of a chain that goes from SharedPreferences to PreferenceFlowHolder to
 * PreferenceBackendAdapter, with each step its own factory. Each get call pulls a holder from its
 * provider and wraps it.
 */
package app.di;

import app.core2.PreferenceBackendAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts the app.prefs.flow.PreferenceFlowHolder from FlowPreferencesProvider into a PreferenceBackendAdapter. A new adapter is
 * built on every call; none is cached.
 */
public final class FlowSharedPreferencesProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<app.prefs.flow.PreferenceFlowHolder> flowSharedPreferencesProvider;

    public FlowSharedPreferencesProvider(javax.inject.Provider<app.prefs.flow.PreferenceFlowHolder> flowSharedPreferencesProvider) {
        this.flowSharedPreferencesProvider = flowSharedPreferencesProvider;
    }

    @Override
    public final Object get() {
        app.prefs.flow.PreferenceFlowHolder flowSharedPreferences = this.flowSharedPreferencesProvider.get();
        int i = ProviderConstants.BEGIN;
        // A null holder throws here, so no adapter is built around null.
        Intrinsics.checkNotNullParameter(flowSharedPreferences, "flowSharedPreferences");
        PreferenceBackendAdapter preferenceBackendAdapter = new PreferenceBackendAdapter(flowSharedPreferences);
        return preferenceBackendAdapter;
    }
}
