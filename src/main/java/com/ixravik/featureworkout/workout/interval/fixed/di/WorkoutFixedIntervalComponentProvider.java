package com.ixravik.featureworkout.workout.interval.fixed.di;

import androidx.fragment.app.Fragment;

import app.di5.AppComponent;

/**
 * Builds the fixed-interval setup screen's component for the given fragment
 * (WorkoutFixedIntervalFragment, or its options child with the parent fragment); releaseComponent
 * is called when the screen detaches. The application implements it by delegating to
 * FeatureComponent.
 */
public interface WorkoutFixedIntervalComponentProvider {
    AppComponent.FixedIntervalComponentImpl provideComponent(Fragment fragment);

    void releaseComponent();
}
