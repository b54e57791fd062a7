package app.di.onboarding;

import lang.NullChecks;

import prefs.OnboardingPreferences;

/**
 * Holds the given onboarding preferences; a null argument is checked at construction.
 */
public final class OnboardingPrefsProvider {
    public final OnboardingPreferences preferences;

    public OnboardingPrefsProvider(OnboardingPreferences preferences) {
        NullChecks.checkParameter(preferences, "onboardingPreferences");
        this.preferences = preferences;
    }
}
