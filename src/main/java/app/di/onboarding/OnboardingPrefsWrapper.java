/*
 * Wraps one non-null onboarding preferences object; OnboardingProviderSwitch index 0 creates a new
 * instance from an injected provider on every get().
 */
package app.di.onboarding;

import kotlin.jvm.internal.Intrinsics;

import app.core2.OnboardingPreferences;

public final class OnboardingPrefsWrapper {
    public final OnboardingPreferences preferences;

    public OnboardingPrefsWrapper(OnboardingPreferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "onboardingPreferences");
        this.preferences = preferences;
    }
}
