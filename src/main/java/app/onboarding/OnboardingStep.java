/*
 * Enumerates onboarding steps, with Welcome first and JustLoop last in ordinal order.
 */
package app.onboarding;

public enum OnboardingStep {
    Welcome,
    WelcomeAfterMigration,
    Challenges,
    Workout,
    Logbook,
    Loop,
    ReadyToWorkout,
    Done,
    JustLoop
}
