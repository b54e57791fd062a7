/*
 * Dagger factory that feeds an analytics listener, a CountryService source and a Moshi, in that
 * order, into the service constructor.
 */
package api.services;

import app.api.service.CountryService;
import app.di4.UnaffiliatedCountriesEndpointFactory;
import com.squareup.moshi.Moshi;
import workout.support.AnalyticsListener;

/**
 * Builds a new DefaultUnaffiliatedCountriesApiService on every get().
 */
public final class ConfigServiceFactory implements dagger.internal.Factory {

  public final javax.inject.Provider<AnalyticsListener> analyticsHelperProvider;

  public final javax.inject.Provider<app.api.service.CountryService> settingsProvider;

  public final javax.inject.Provider<Moshi> moshiProvider;

  /**
   * The second argument arrives as an UnaffiliatedCountriesEndpointFactory and is kept as the
   * CountryService provider, so that factory's get() supplies the endpoint on each call.
   */
  public ConfigServiceFactory(javax.inject.Provider analyticsHelperProvider,
      UnaffiliatedCountriesEndpointFactory settingsProvider,
      javax.inject.Provider moshiProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.settingsProvider = settingsProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public final Object get() {
    // The provider order matters here: listener, then endpoint, then Moshi, matching the service
    // constructor's parameters.
    return new DefaultUnaffiliatedCountriesApiService(this.analyticsHelperProvider.get(),
        this.settingsProvider.get(), this.moshiProvider.get());
  }
}
