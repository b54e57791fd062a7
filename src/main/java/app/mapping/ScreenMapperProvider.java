/*
 * Builds one of five unrelated objects, chosen by kind, each from the single value its provider
 * yields.
 */
package app.mapping;

import app.auth3.DurationSource;
import app.data.WorkoutPreferences;
import app.data.WorkoutRepository;
import app.core2.OnboardingPreferences;
import app.di.onboarding.OnboardingPrefsConsumer;
import app.progress.SpeedTracker;
import app.template.Converter;
import dagger.internal.Factory;
import javax.inject.Provider;
import evriren.RecentWorkoutsViewModel;
import workout.darkmode.DarkModeViewModel;

/**
 * Factory that builds one of several objects, chosen by {@code kind}.
 */
public final class ScreenMapperProvider implements Factory {
  public final Provider provider;
  public final int kind;

  public ScreenMapperProvider(Provider provider, int kind) {
    this.kind = kind;
    this.provider = provider;
  }

  @Override
  public Object get() {
    // Kinds 0 to 3 are explicit, and any other value builds RecentWorkoutsViewModel. The provider
    // value is cast to the type the chosen constructor needs, so pairing a kind with the wrong
    // provider throws ClassCastException. Each get call asks the provider again and builds a new
    // object.
    switch (kind) {
      case 0:
        return new MachineScreensConfigurationsToApiMapper((Converter) provider.get());
      case 1:
        return new OnboardingPrefsConsumer((OnboardingPreferences) provider.get());
      case 2:
        return new SpeedTracker((DurationSource) provider.get());
      case 3:
        return new DarkModeViewModel((WorkoutPreferences) provider.get());
      default:
        return new RecentWorkoutsViewModel((WorkoutRepository) provider.get());
    }
  }
}
