package app.mapping;

import app.data.WorkoutSession;
import app.di.onboarding.OnboardingPrefsProvider;
import app.modules.ApplicationModule;
import app.provided.ProvidedInstance;
import app.template.Converter;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory that builds one of several objects, chosen by {@code kind}.
 */
public final class WorkoutMapperProvider implements Factory {
  public final int kind;
  public final Object dependency;

  public WorkoutMapperProvider(int kind, Object dependency) {
    this.kind = kind;
    this.dependency = dependency;
  }

  @Override
  public Object get() {
    // Kinds 0 and 1 treat the dependency as a Provider. Every other kind expects the dependency to
    // be an ApplicationModule.
    switch (kind) {
      case 0:
        return new MachineScreensConfigurationsFromApiMapper((Converter) ((Provider) dependency).get());
      case 1:
        return new OnboardingPrefsProvider((WorkoutSession) ((Provider) dependency).get());
      default:
        // Fails on a missing module before providing the instance
        ((ApplicationModule) dependency).getClass();
        // The module is only checked and is not passed on.
        return new ProvidedInstance();
    }
  }
}
