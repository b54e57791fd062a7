package app.data;

/**
 * Onboarding flags: whether onboarding is done, whether it shows after the migration, and whether
 * the loop is introduced.
 */
public interface OnboardingRepository {
    void complete();

    boolean shouldShowAfterMigration();

    boolean shouldIntroduceLoop();

    void setShowAfterMigration(boolean show);

    boolean isDone();

    void reset();
}
