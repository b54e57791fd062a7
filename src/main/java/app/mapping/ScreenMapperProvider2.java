/*
 * Builds a ScreenConfigurationFromApiMapper for kind 0, and an OnboardingPrefsReader for any other
 * kind, from its provider's value.
 */
package app.mapping;

import app.core2.OnboardingPreferences;
import app.di.onboarding.OnboardingPrefsReader;
import app.template.Converter;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory that builds one of several objects, chosen by {@code kind}.
 */
public final class ScreenMapperProvider2 implements Factory {
  public final Provider provider;
  public final int kind;

  public ScreenMapperProvider2(Provider provider, int kind) {
    this.kind = kind;
    this.provider = provider;
  }

  @Override
  public Object get() {
    // A provider value of the wrong type for the chosen constructor throws ClassCastException
    // here.
    switch (kind) {
      case 0:
        return new ScreenConfigurationFromApiMapper((Converter) provider.get());

      default:
        return new OnboardingPrefsReader((OnboardingPreferences) provider.get());
    }
  }
}
