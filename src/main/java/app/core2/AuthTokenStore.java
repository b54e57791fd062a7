/*
 * Reads and clears login data kept in one SharedPreferences instance: both token getters return
 * null when their key is absent, and clearTokens removes both tokens along with the logbook name
 * and password keys.
 */
package app.core2;

import android.content.SharedPreferences;

import app.data.TokenStore;

public final class AuthTokenStore implements TokenStore {
   public final SharedPreferences preferences;

   public AuthTokenStore(SharedPreferences sharedPreferences) {
      this.preferences = sharedPreferences;
   }

   @Override
   public final String getRefreshToken() {
      return this.preferences.getString("refresh_token", (String)null);
   }

   @Override
   public final String getAccessToken() {
      return this.preferences.getString("access_token", (String)null);
   }

   @Override
   public final void clearTokens() {
      // All four removals share one editor and one apply, so they land together, written to disk
      // asynchronously.
      SharedPreferences.Editor editor = this.preferences.edit();
      editor.remove("logbook_name");
      editor.remove("logbook_password");
      editor.remove("access_token");
      editor.remove("refresh_token");
      editor.apply();
   }
}
