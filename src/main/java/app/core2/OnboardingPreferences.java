package app.core2;

import app.data.BooleanPreferences;
import app.data.OnboardingRepository;

public final class OnboardingPreferences implements OnboardingRepository, app.data.WorkoutSession {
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

   /** Marks onboarding done or not done (the same flag isDone reads). */
   @Override
   public final void setOnboardingDone(boolean done) {
      this.preferences.putBoolean("onboarding_settings", done);
   }

   // Inferred from callers: WorkoutSession is this store's interface under a second name (its
   // isDone, reset and setOnboardingDone are the onboarding flag); nothing calls the four members
   // below, which are read as the other onboarding flags, in the order OnboardingRepository lists them.
   @Override
   public final boolean isPaused() {
      return shouldShowAfterMigration();
   }

   @Override
   public final boolean isRunning() {
      return shouldIntroduceLoop();
   }

   @Override
   public final void setPaused(boolean paused) {
      setShowAfterMigration(paused);
   }

   @Override
   public final void start() {
      complete();
   }
}
