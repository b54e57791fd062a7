package app.di;

import android.content.Context;
import android.content.SharedPreferences;
import kr.j_2;

public final class WorkoutPreferencesProvider implements mp.c_2 {
    public final xq.a_2<Context> contextProvider;

    public WorkoutPreferencesProvider(mp.d_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context module = this.contextProvider.get();
        int i = ProviderConstants.BEGIN;
        j_2.f(module, "context");
        // A private file distinct from the onboarding and default ones. Changing the name starts
        // empty and leaves saved workout settings unread.
        SharedPreferences sharedPreferences = module.getSharedPreferences("com.ixravik.ergdata.workoutpreferences", 0);
        j_2.e(sharedPreferences, "context.getSharedPreferences(WORKOUT_PREFERENCES_NAME, Context.MODE_PRIVATE)");
        return sharedPreferences;
    }
}
