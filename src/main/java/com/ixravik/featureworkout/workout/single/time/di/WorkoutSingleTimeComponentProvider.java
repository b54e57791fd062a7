package com.ixravik.featureworkout.workout.single.time.di;

import androidx.fragment.app.Fragment;

import app.di5.AppComponent;

/**
 * Builds the single-time setup screen's component for the given fragment (SingleTimeFragment);
 * releaseComponent drops the cached one. The application implements it by delegating to
 * FeatureComponent.
 */
public interface WorkoutSingleTimeComponentProvider {
    AppComponent.WorkoutSingleTimeComponent component(Fragment fragment);

    void releaseComponent();
}
