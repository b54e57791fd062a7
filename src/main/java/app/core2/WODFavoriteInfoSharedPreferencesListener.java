/*
 * Preferences change listener that, when the wodFavoriteInfo key changes, reloads the favorite
 * through getFavorite and pushes it into favoriteInfoState, so observers of that state see the new
 * value; changes to any other key are ignored.
 */
package app.core2;

import android.content.SharedPreferences;

import com.ixravik.data.preferences.WODFavoriteInfoSharedPreferences;

public final class WODFavoriteInfoSharedPreferencesListener
   implements SharedPreferences.OnSharedPreferenceChangeListener {
   public final WODFavoriteInfoSharedPreferences favoriteInfoPrefs;

   public WODFavoriteInfoSharedPreferencesListener(WODFavoriteInfoSharedPreferences favoriteInfoPrefs) {
      this.favoriteInfoPrefs = favoriteInfoPrefs;
   }

   @Override
   public void onSharedPreferenceChanged(
      SharedPreferences sharedPreferences,
      String key
   ) {
      // Calling equals on the literal handles a null key without throwing.
      if ("wodFavoriteInfo".equals(key)) {
         favoriteInfoPrefs.favoriteInfoState.setValue(favoriteInfoPrefs.getFavorite());
      }
   }
}
