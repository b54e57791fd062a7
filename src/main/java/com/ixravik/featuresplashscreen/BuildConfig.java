package com.ixravik.featuresplashscreen;

/**
 * Build constants of the splash-screen module (the build generates this class; written here for a
 * release build).
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
}
