/*
 * Supplies AuthorizationServiceImpl to Dagger: each get() pulls an analytics listener, an
 * AuthService and a Moshi from the three providers and passes them, in that order, to a new
 * instance.
 */
package api.services;

import app.api.service.AuthService;
import com.squareup.moshi.Moshi;
import workout.support.AnalyticsListener;

public final class AnalyticsServiceFactory implements dagger.internal.Factory {

  public final javax.inject.Provider<AnalyticsListener> analyticsHelperProvider;

  public final javax.inject.Provider<AuthService> sessionProvider;

  public final javax.inject.Provider<Moshi> moshiProvider;

  public AnalyticsServiceFactory(javax.inject.Provider<AnalyticsListener> analyticsHelperProvider,
      javax.inject.Provider<AuthService> sessionProvider, javax.inject.Provider<Moshi> moshiProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.sessionProvider = sessionProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public final Object get() {
    // Nothing is cached here. Every call builds a fresh instance and asks each provider again, so
    // any sharing depends on how those providers are scoped.
    return new AuthorizationServiceImpl(this.analyticsHelperProvider.get(),
        this.sessionProvider.get(), this.moshiProvider.get());
  }
}
