/*
 * Dagger factory for DefaultUserService. On each get() it resolves four providers and passes them
 * in order: analytics listener, UserService endpoint, ProfileService endpoint and Moshi.
 */
package api.services;

import app.api.service.ProfileService;
import app.api.service.UserService;
import com.squareup.moshi.Moshi;
import workout.support.AnalyticsListener;

public final class SettingsServiceFactory implements dagger.internal.Factory {

  public final javax.inject.Provider<AnalyticsListener> analyticsHelperProvider;

  /**
   * This provider yields the UserService endpoint, which reaches DefaultUserService as the second
   * argument, ahead of the ProfileService one.
   */
  public final javax.inject.Provider<app.api.service.UserService> tokenProvider;

  public final javax.inject.Provider<ProfileService> endpointProvider;

  public final javax.inject.Provider<Moshi> moshiProvider;

  public SettingsServiceFactory(javax.inject.Provider<AnalyticsListener> analyticsHelperProvider,
      javax.inject.Provider<UserService> tokenProvider, javax.inject.Provider<ProfileService> endpointProvider,
      javax.inject.Provider<Moshi> moshiProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.tokenProvider = tokenProvider;
    this.endpointProvider = endpointProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public final Object get() {
    // A new service is built on each call, so any caching is up to the providers' scopes.
    return new DefaultUserService(this.analyticsHelperProvider.get(), this.tokenProvider.get(),
        this.endpointProvider.get(), this.moshiProvider.get());
  }
}
