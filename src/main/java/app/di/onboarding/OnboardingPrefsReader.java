/*
 * Keeps one non-null onboarding preferences object, checked once in the constructor and exposed
 * through a public final field.
 */
package app.di.onboarding;

import kotlin.jvm.internal.Intrinsics;

import app.core2.OnboardingPreferences;

public final class OnboardingPrefsReader {
    public final OnboardingPreferences preferences;

    public OnboardingPrefsReader(OnboardingPreferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "onboardingPreferences");
        this.preferences = preferences;
    }
}
