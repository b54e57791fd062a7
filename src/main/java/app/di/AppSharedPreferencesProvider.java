/*
 * Opens the app's default SharedPreferences file, named from the package name plus "_preferences",
 * in private mode, and returns it from each get call through the injection Factory interface.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class AppSharedPreferencesProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<Context> contextProvider;

    public AppSharedPreferencesProvider(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = contextProvider.get();
        // A null context throws here, before any file is opened.
        Intrinsics.checkNotNullParameter(context, "context");
        // This is the same name PreferenceManager uses for default preferences, so both read one
        // file.
        String moduleSettingsScope = context.getPackageName() + "_preferences";
        SharedPreferences sharedPreferences = context.getSharedPreferences(moduleSettingsScope, 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getDefaultSharedPreferences(context)");
        return sharedPreferences;
    }
}
