package com.ixravik.featuresettings.workout.di

import androidx.fragment.app.Fragment
import app.di5.AppComponent

/**
 * Implemented by the application (through FeatureComponent): builds the workout settings screen's
 * component, which hands out its navigator and the shared view-model factory.
 */
interface SettingsWorkoutComponentProvider {
    fun settingsWorkout(fragment: Fragment): AppComponent.SettingsWorkoutComponent
}
