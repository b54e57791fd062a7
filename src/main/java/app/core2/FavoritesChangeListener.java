/*
 * Refreshes favoritesState with the result of observeWorkouts() whenever the saved favorite
 * workout key changes; changes to any other key leave it untouched.
 */
package app.core2;

import android.content.SharedPreferences;

import com.ixravik.data.preferences.FavoritesSharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class FavoritesChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
   public final FavoritesSharedPreferences favorites;

   public FavoritesChangeListener(FavoritesSharedPreferences favorites) {
      this.favorites = favorites;
   }

   @Override
   public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
      FavoritesSharedPreferences favorites = this.favorites;
      // A null key compares unequal here, so it triggers no refresh.
      if (Intrinsics.areEqual(key, "savedFavoriteWorkout")) {
         favorites.favoritesState.setValue(favorites.observeWorkouts());
      }

   }
}
