package com.ixravik.featuresettings.galtavan.di

import androidx.fragment.app.Fragment
import app.di5.AppComponent

/**
 * Implemented by the application (through FeatureComponent): builds the audio-guidance settings
 * screen's component, which hands out its navigator and the shared view-model factory.
 */
interface SettingsGaltaVanComponentProvider {
    fun galtaVan(fragment: Fragment): AppComponent.GaltaVanComponent
}
