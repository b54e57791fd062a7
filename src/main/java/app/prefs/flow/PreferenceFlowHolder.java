package app.prefs.flow;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the SharedPreferences that the preference flows read; readers and writers reach the
 * preferences through this field.
 */
public final class PreferenceFlowHolder {
    public final SharedPreferences sharedPreferences;

    public PreferenceFlowHolder(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.sharedPreferences = sharedPreferences;
    }
}
