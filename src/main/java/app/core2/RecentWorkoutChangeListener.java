/*
 * Pushes the result of observeWorkouts() into recentState whenever the saved recent workout key
 * changes; any other key, or a null one, leaves the state as is.
 */
package app.core2;

import android.content.SharedPreferences;

import com.ixravik.data.preferences.RecentSharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class RecentWorkoutChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
   public final RecentSharedPreferences recent;

   public RecentWorkoutChangeListener(RecentSharedPreferences recent) {
      this.recent = recent;
   }

   @Override
   public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
      RecentSharedPreferences recent = this.recent;
      if (Intrinsics.areEqual(key, "savedRecentWorkout")) {
         recent.recentState.setValue(recent.observeWorkouts());
      }

   }
}
