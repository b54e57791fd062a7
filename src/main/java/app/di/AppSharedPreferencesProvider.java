package app.di;

import android.content.Context;
import android.content.SharedPreferences;
import kr.j_2;

public final class AppSharedPreferencesProvider implements mp.c_2 {
    public final xq.a_2<Context> contextProvider;

    public AppSharedPreferencesProvider(xq.a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = contextProvider.get();
        j_2.f(context, "context");
        // The <package>_preferences name in private mode (0) is the file default shared
        // preferences use, so both read the same values.
        String moduleSettingsScope = context.getPackageName() + "_preferences";
        SharedPreferences sharedPreferences = context.getSharedPreferences(moduleSettingsScope, 0);
        j_2.e(sharedPreferences, "getDefaultSharedPreferences(context)");
        return sharedPreferences;
    }
}
