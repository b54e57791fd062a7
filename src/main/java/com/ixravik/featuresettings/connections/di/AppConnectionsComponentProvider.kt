package com.ixravik.featuresettings.connections.di

import androidx.fragment.app.Fragment
import app.di5.AppComponent

/**
 * Implemented by the application (through FeatureComponent): builds the app connections screen's
 * component, which hands out its navigator and the shared view-model factory (the Fit sign-in
 * launcher comes from its appComponent).
 */
interface AppConnectionsComponentProvider {
    fun createBuilder(fragment: Fragment): AppComponent.AppConnectionsComponent
}
