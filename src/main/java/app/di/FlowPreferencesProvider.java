/*
 * Which preferences file backs the holder depends only on the injected provider. Nothing is cached
 * here, so each get call asks the provider again and returns a distinct holder.
 */
package app.di;

import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each call wraps the injected SharedPreferences in a new app.prefs.flow.PreferenceFlowHolder. FlowSharedPreferencesProvider
 * consumes that type.
 */
public final class FlowPreferencesProvider implements dagger.internal.Factory {
    /**
     * Called once per get, so any scoping of the SharedPreferences instance comes from this
     * provider.
     */
    public final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

    public FlowPreferencesProvider(javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public final Object get() {
        SharedPreferences sharedPreferences = this.sharedPreferencesProvider.get();
        // A null from the provider throws before a holder is built.
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        app.prefs.flow.PreferenceFlowHolder preferenceFlowHolder = new app.prefs.flow.PreferenceFlowHolder(sharedPreferences);
        return preferenceFlowHolder;
    }
}
