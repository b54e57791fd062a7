package app.di.onboarding;

import lang.NullChecks;

import prefs.OnboardingPreferences;

/**
 * Holds the given onboarding preferences; a null argument is checked at construction.
 */
public final class OnboardingPrefsWrapper {
    public final OnboardingPreferences preferences;

    public OnboardingPrefsWrapper(OnboardingPreferences preferences) {
        NullChecks.checkParameter(preferences, "onboardingPreferences");
        this.preferences = preferences;
    }
}
