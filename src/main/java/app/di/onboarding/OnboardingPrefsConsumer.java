/*
 * Holds a single onboarding preferences reference in a public final field, throwing at
 * construction if the argument is null.
 */
package app.di.onboarding;

import kotlin.jvm.internal.Intrinsics;

import app.core2.OnboardingPreferences;

public final class OnboardingPrefsConsumer {
    public final OnboardingPreferences preferences;

    public OnboardingPrefsConsumer(OnboardingPreferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "onboardingPreferences");
        this.preferences = preferences;
    }
}
