package api.services;

import app.api.service.AuthService;
import com.squareup.moshi.Moshi;
import workout.support.AnalyticsListener;

/**
 * Builds a new AuthorizationServiceImpl on every get(). The providers are read at call time, not
 * in the constructor.
 */
public final class AnalyticsServiceFactory implements mp.c_2 {

  public final xq.a_2<AnalyticsListener> analyticsHelperProvider;

  public final xq.a_2<AuthService> sessionProvider;

  public final xq.a_2<Moshi> moshiProvider;

  public AnalyticsServiceFactory(xq.a_2<AnalyticsListener> analyticsHelperProvider,
      xq.a_2<AuthService> sessionProvider, xq.a_2<Moshi> moshiProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.sessionProvider = sessionProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public final Object get() {
    // Arguments follow the constructor order: listener, then auth service, then Moshi.
    return new AuthorizationServiceImpl(this.analyticsHelperProvider.get(),
        this.sessionProvider.get(), this.moshiProvider.get());
  }
}
