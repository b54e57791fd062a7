/*
 * Dagger factory that hands an analytics listener, the FirmwareService endpoint and a Moshi to a
 * new DefaultFirmwareService on every get().
 */
package api.services;

import app.api.service.FirmwareService;
import com.squareup.moshi.Moshi;
import workout.support.AnalyticsListener;

public final class FirmwareServiceFactory implements dagger.internal.Factory {

  public final javax.inject.Provider<AnalyticsListener> analyticsHelperProvider;

  public final javax.inject.Provider<app.api.service.FirmwareService> firmwareServiceProvider;

  public final javax.inject.Provider<Moshi> moshiProvider;

  public FirmwareServiceFactory(javax.inject.Provider<AnalyticsListener> analyticsHelperProvider,
      javax.inject.Provider<FirmwareService> firmwareServiceProvider, javax.inject.Provider<Moshi> moshiProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.firmwareServiceProvider = firmwareServiceProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public final Object get() {
    // Each call resolves the three providers in constructor order, so whether instances are shared
    // depends only on how those providers are scoped.
    return new DefaultFirmwareService(this.analyticsHelperProvider.get(),
        this.firmwareServiceProvider.get(), this.moshiProvider.get());
  }
}
