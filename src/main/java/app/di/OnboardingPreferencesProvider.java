package app.di;

import android.content.Context;
import android.content.SharedPreferences;
import kr.j_2;

public final class OnboardingPreferencesProvider implements mp.c_2 {
    public final xq.a_2<Context> contextProvider;

    public OnboardingPreferencesProvider(xq.a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        int i = ProviderConstants.BEGIN;
        j_2.f(context, "context");
        // A private file separate from the default preferences. Changing the name starts from an
        // empty file and leaves stored onboarding values unread.
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.ixravik.onboardingpreferences", 0);
        j_2.e(sharedPreferences, "context.getSharedPreferences(ONBOARDING__PREFERENCES_NAME, Context.MODE_PRIVATE)");
        return sharedPreferences;
    }
}
