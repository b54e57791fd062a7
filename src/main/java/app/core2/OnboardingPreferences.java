package app.core2;

import app.data.BooleanPreferences;
import app.data.OnboardingRepository;

public final class OnboardingPreferences implements OnboardingRepository {
   public final BooleanPreferences preferences;

   public OnboardingPreferences(BooleanPreferences sharedPreferencesStore) {
      this.preferences = sharedPreferencesStore;
   }

   /**
    * Completing onboarding also turns off the loop introduction. The two keys are written with
    * separate putBoolean calls, not one commit.
    */
   @Override
   public final void complete() {
      this.preferences.putBoolean("onboarding_settings", true);
      this.preferences.putBoolean("introduce_loop", false);
   }

   @Override
   public final boolean shouldShowAfterMigration() {
      return this.preferences.getBoolean("onboarding_show_after_ERG_1.0_migration", false);
   }

   @Override
   public final boolean shouldIntroduceLoop() {
      // Defaults to true, so the loop is introduced until complete() has run.
      return this.preferences.getBoolean("introduce_loop", true);
   }

   @Override
   public final void setShowAfterMigration(boolean show) {
      this.preferences.putBoolean("onboarding_show_after_ERG_1.0_migration", show);
   }

   @Override
   public final boolean isDone() {
      return this.preferences.getBoolean("onboarding_settings", false);
   }

   /**
    * Only clears the done flag. introduce_loop stays false after an earlier complete().
    */
   @Override
   public final void reset() {
      this.preferences.putBoolean("onboarding_settings", false);
   }
}
