/*
 * Pairs a MoshiHolder with a SharedPreferences instance, which WorkoutSettingsStore uses to keep
 * settings as JSON strings.
 */
package app.core2;

import android.content.SharedPreferences;

import app.serialization.MoshiHolder;

public final class PreferenceStore {
   public final MoshiHolder moshi;
   public final SharedPreferences preferences;

   public PreferenceStore(MoshiHolder moshi, SharedPreferences preferences) {
      this.moshi = moshi;
      this.preferences = preferences;
   }
}
