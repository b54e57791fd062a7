/*
 * Opens a SharedPreferences file dedicated to onboarding state, in private mode, under a fixed
 * name distinct from the package default file. Android returns the same instance for the same name
 * within a process, so repeated calls share state.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingPreferencesProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<Context> contextProvider;

    public OnboardingPreferencesProvider(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        int i = ProviderConstants.BEGIN;
        Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 is MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.ixravik.onboardingpreferences", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(ONBOARDING__PREFERENCES_NAME, Context.MODE_PRIVATE)");
        return sharedPreferences;
    }
}
