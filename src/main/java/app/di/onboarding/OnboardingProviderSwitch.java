/*
 * Acts as one Provider that builds a new object on each get(), chosen by the index fixed at
 * construction: an onboarding preferences wrapper, a favorites mapper or a workout metadata
 * provider. The stored object is cast to whatever the chosen branch expects, so the index and
 * object must be paired correctly or get() throws ClassCastException.
 */
package app.di.onboarding;

import app.favorites.mappers.FavoriteEntityToSendMapper;
import app.favorites.mappers.WorkoutTemplateEntityMapper;

import metadata.WorkoutMetadataProvider;

import modules.ProviderModule;

import app.core2.OnboardingPreferences;

import branodor.Provider;

public final class OnboardingProviderSwitch implements Provider {
    public final int providerIndex;
    public final Object provider;

    public OnboardingProviderSwitch(int providerIndex, Object provider) {
        this.providerIndex = providerIndex;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Any index other than 0 or 1, negatives included, falls to the default branch.
        switch (this.providerIndex) {
            case 0: {
                Object obj = this.provider;
                OnboardingPreferences preferences = (OnboardingPreferences) ((inject.Provider) obj).get();
                return new OnboardingPrefsWrapper(preferences);
            }
            case 1: {
                Object obj = this.provider;
                WorkoutTemplateEntityMapper workoutTemplateEntityMapper = (WorkoutTemplateEntityMapper) ((inject.Provider) obj).get();
                return new FavoriteEntityToSendMapper(workoutTemplateEntityMapper);
            }
            default: {
                // getClass throws NullPointerException here when the stored module is null.
                Object obj = this.provider;
                ((ProviderModule) obj).getClass();
                return new WorkoutMetadataProvider();
            }
        }
    }
}
