package com.ixravik.featureworkout.workout.interval.variable.di;

import androidx.fragment.app.Fragment;

import app.di5.AppComponent;

/**
 * Builds the variable-interval summary screen's component for the given fragment
 * (WorkoutVariableIntervalSummaryFragment): a new one per call. The application implements it by
 * delegating to FeatureComponent.
 */
public interface WorkoutVariableIntervalSummaryComponentProvider {
    AppComponent.WorkoutVariableIntervalSummaryComponent provideWorkoutVariableIntervalSummaryComponent(Fragment fragment);
}
