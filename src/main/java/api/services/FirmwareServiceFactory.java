package api.services;

import app.api.service.FirmwareService;
import com.squareup.moshi.Moshi;
import workout.support.AnalyticsListener;

/**
 * Builds a new DefaultFirmwareService on each get(). Nothing is cached in this class.
 */
public final class FirmwareServiceFactory implements mp.c_2 {

  public final xq.a_2<AnalyticsListener> analyticsHelperProvider;

  public final xq.a_2<app.api.service.FirmwareService> firmwareServiceProvider;

  public final xq.a_2<Moshi> moshiProvider;

  public FirmwareServiceFactory(xq.a_2<AnalyticsListener> analyticsHelperProvider,
      xq.a_2<FirmwareService> firmwareServiceProvider, xq.a_2<Moshi> moshiProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.firmwareServiceProvider = firmwareServiceProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public final Object get() {
    // Providers are called in constructor order: listener, firmware endpoint, Moshi.
    return new DefaultFirmwareService(this.analyticsHelperProvider.get(),
        this.firmwareServiceProvider.get(), this.moshiProvider.get());
  }
}
