package com.ixravik.featureonboarding.di;

import androidx.fragment.app.Fragment;

import app.di5.AppComponent;

/**
 * Builds the onboarding start screen's component for the given fragment. The application implements it by delegating to FeatureComponent.
 */
public interface OnboardingComponentProvider {
    AppComponent.OnboardingComponent start(Fragment fragment);

    /** Builds the component of an onboarding step dialog (app.onboarding2) for the given dialog. */
    AppComponent.OnboardingRouteComponent createRoute(Fragment fragment);
}
