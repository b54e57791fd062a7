/*
 * Mirrors the stored hasMandatoryData flag into hasMandatoryDataState whenever that key changes.
 * It reads the flag from the wrapped object's own preferences, defaulting to false when the key is
 * missing.
 */
package app.core2;

import android.content.SharedPreferences;

import com.ixravik.data.preferences.MandatoryDataSharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class MandatoryDataChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
   public final MandatoryDataSharedPreferences preferences;

   public MandatoryDataChangeListener(MandatoryDataSharedPreferences preferences) {
      this.preferences = preferences;
   }

   @Override
   public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
      MandatoryDataSharedPreferences preferences = this.preferences;
      // Other keys, and a null key, are ignored.
      if (Intrinsics.areEqual(key, "hasMandatoryData")) {
         preferences.hasMandatoryDataState.setValue(preferences.preferences.getBoolean("hasMandatoryData", false));
      }

   }
}
