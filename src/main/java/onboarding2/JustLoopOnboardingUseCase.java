package onboarding2;

import app.data.WorkoutSession;

import kr.j_2;

/**
 * Keeps the WorkoutSession passed in; the field is never reassigned.
 */
public final class JustLoopOnboardingUseCase {
    public final WorkoutSession onboardingPreferences;

    public JustLoopOnboardingUseCase(WorkoutSession onboardingPreferences) {
        j_2.f(onboardingPreferences, "onboardingPreferences");
        this.onboardingPreferences = onboardingPreferences;
    }
}
