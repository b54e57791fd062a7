package app.core2;

import android.content.SharedPreferences;

import app.data.CredentialsStore;

/**
 * The legacy weight-class preference, read through CredentialsStore (getUsername is the stored
 * weight class, which MigrateLegacyWeightClassUseCase converts).
 */
public final class WeightClassStore implements CredentialsStore {
   public final SharedPreferences preferences;

   public WeightClassStore(SharedPreferences preferences) {
      this.preferences = preferences;
   }

   /**
    * Returns an empty string when nothing is stored. Use hasCredentials to tell an unset value
    * from a stored empty one.
    */
   @Override
   public final String getUsername() {
      String weightClass = this.preferences.getString("weight_class", (String)null);
      if (weightClass == null) {
         weightClass = "";
      }

      return weightClass;
   }

   @Override
   public final boolean hasCredentials() {
      // This checks only that the key is present, so a stored empty string still counts.
      return this.preferences.contains("weight_class");
   }

   @Override
   public final void clearCredentials() {
      SharedPreferences.Editor editor = this.preferences.edit();
      editor.remove("weight_class");
      editor.apply();
   }
}
