/*
 * Opens the SharedPreferences file that holds workout preferences, in private mode, under its own
 * fixed name, separate from the default and onboarding files. The lookup runs again on each get
 * call.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class WorkoutPreferencesProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<Context> contextProvider;

    public WorkoutPreferencesProvider(javax.inject.Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context module = this.contextProvider.get();
        int i = ProviderConstants.BEGIN;
        // The local named module holds the Context, and a null context throws here.
        Intrinsics.checkNotNullParameter(module, "context");
        SharedPreferences sharedPreferences = module.getSharedPreferences("com.ixravik.ergdata.workoutpreferences", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(WORKOUT_PREFERENCES_NAME, Context.MODE_PRIVATE)");
        return sharedPreferences;
    }
}
