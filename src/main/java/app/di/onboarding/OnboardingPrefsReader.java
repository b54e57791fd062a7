package app.di.onboarding;

import lang.NullChecks;

import prefs.OnboardingPreferences;

/**
 * Stores the onboarding preferences passed in; null is checked at construction.
 */
public final class OnboardingPrefsReader {
    public final OnboardingPreferences preferences;

    public OnboardingPrefsReader(OnboardingPreferences preferences) {
        NullChecks.checkParameter(preferences, "onboardingPreferences");
        this.preferences = preferences;
    }
}
