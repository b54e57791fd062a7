package com.ixravik.featurelogin.di;

import androidx.fragment.app.Fragment;

import app.di5.AppComponent;

/**
 * Builds the sign-in screen's component for the given fragment. The application implements it by delegating to FeatureComponent.
 */
public interface LoginComponentProvider {
    AppComponent.LoginComponent createLoginComponent(Fragment fragment);
}
