/*
 * Keeps a non-null WorkoutSession, passed in at construction, in a final field; a null argument
 * throws immediately.
 */
package onboarding2;

import app.data.WorkoutSession;

import kotlin.jvm.internal.Intrinsics;

public final class JustLoopOnboardingUseCase {
    public final WorkoutSession onboardingPreferences;

    public JustLoopOnboardingUseCase(WorkoutSession onboardingPreferences) {
        Intrinsics.checkNotNullParameter(onboardingPreferences, "onboardingPreferences");
        this.onboardingPreferences = onboardingPreferences;
    }
}
