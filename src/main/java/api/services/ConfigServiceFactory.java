package api.services;

import app.api.service.CountryService;
import app.di4.UnaffiliatedCountriesEndpointFactory;
import com.squareup.moshi.Moshi;
import workout.support.AnalyticsListener;

/**
 * Builds a new UnaffiliatedCountriesServiceImpl on every get().
 */
public final class ConfigServiceFactory implements mp.c_2 {

  public final xq.a_2<AnalyticsListener> analyticsHelperProvider;

  public final xq.a_2<app.api.service.CountryService> settingsProvider;

  public final xq.a_2<Moshi> moshiProvider;

  public ConfigServiceFactory(xq.a_2 analyticsHelperProvider,
      UnaffiliatedCountriesEndpointFactory settingsProvider,
      xq.a_2 moshiProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.settingsProvider = settingsProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public final Object get() {
    // The countries endpoint is fetched from its factory at call time, so each service gets
    // whatever that factory returns at that moment.
    return new UnaffiliatedCountriesServiceImpl(this.analyticsHelperProvider.get(),
        this.settingsProvider.get(), this.moshiProvider.get());
  }
}
