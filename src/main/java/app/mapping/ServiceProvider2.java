package app.mapping;

import android.content.Context;

import app.core2.GaltaVanPreferences;
import app.data.SolriToMonitor;
import app.data.SolriToRepository;
import app.permissions.LocationStatusMonitor;
import app.template.Converter;
import app.usecases.ObserveSavedDevicesUseCase;
import app.usecases.StartScanForDevicesUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory that builds one of several objects, chosen by {@code kind}.
 */
public final class ServiceProvider2 implements Factory {
  public final Provider provider;
  public final int kind;

  public ServiceProvider2(Provider provider, int kind) {
    this.kind = kind;
    this.provider = provider;
  }

  @Override
  public Object get() {
    // Kinds 0 to 3 are explicit, and any other value builds StartScanForDevicesUseCase. Kinds 1
    // and 2 both need a Context, and a value of the wrong type throws ClassCastException.
    switch (kind) {
      case 0:
        return new ScreenConfigurationToApiMapper((Converter) provider.get());
      case 1:
        return new LocationStatusMonitor((Context) provider.get());
      case 2:
        return new GaltaVanPreferences((Context) provider.get());
      case 3:
        return new ObserveSavedDevicesUseCase((SolriToRepository) provider.get());
      default:
        return new StartScanForDevicesUseCase((SolriToMonitor) provider.get());
    }
  }
}
