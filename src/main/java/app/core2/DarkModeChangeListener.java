/*
 * Keeps the settings object's darkModeState in step with storage: when the changed key is the dark
 * mode selection, it re-reads getDarkMode() and pushes that value into the state, and it ignores
 * other keys.
 */
package app.core2;

import android.content.SharedPreferences;

import com.ixravik.data.preferences.SettingsWorkoutSharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class DarkModeChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
   public final SettingsWorkoutSharedPreferences settings;

   public DarkModeChangeListener(SettingsWorkoutSharedPreferences settings) {
      this.settings = settings;
   }

   @Override
   public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
      SettingsWorkoutSharedPreferences settings = this.settings;
      // areEqual treats a null key as no match, so no update happens then.
      if (Intrinsics.areEqual(key, "selected_dark_mode_type")) {
         settings.darkModeState.setValue(settings.getDarkMode());
      }

   }
}
