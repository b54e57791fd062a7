package com.ixravik.featureworkoutscreens.di

/**
 * The name PacerFragment gives the application's screen factory (app.provider2.ScreenFactory),
 * which builds a live screen's component; the other live screens import it under the same alias.
 */
typealias WorkoutScreenComponentProvider = app.provider2.ScreenFactory
