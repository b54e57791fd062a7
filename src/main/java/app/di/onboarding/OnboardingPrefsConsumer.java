package app.di.onboarding;

import lang.NullChecks;

import prefs.OnboardingPreferences;

/**
 * Keeps the onboarding preferences it is given; null is checked at construction.
 */
public final class OnboardingPrefsConsumer {
    public final OnboardingPreferences preferences;

    public OnboardingPrefsConsumer(OnboardingPreferences preferences) {
        NullChecks.checkParameter(preferences, "onboardingPreferences");
        this.preferences = preferences;
    }
}
