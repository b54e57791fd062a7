package api.services;

import app.api.service.ProfileService;
import app.api.service.UserService;
import com.squareup.moshi.Moshi;
import workout.support.AnalyticsListener;

/**
 * Builds a new DefaultUserService on each get() from four providers.
 */
public final class SettingsServiceFactory implements mp.c_2 {

  public final xq.a_2<AnalyticsListener> analyticsHelperProvider;

  public final xq.a_2<app.api.service.UserService> tokenProvider;

  public final xq.a_2<ProfileService> endpointProvider;

  public final xq.a_2<Moshi> moshiProvider;

  public SettingsServiceFactory(xq.a_2<AnalyticsListener> analyticsHelperProvider,
      xq.a_2<UserService> tokenProvider, xq.a_2<ProfileService> endpointProvider,
      xq.a_2<Moshi> moshiProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.tokenProvider = tokenProvider;
    this.endpointProvider = endpointProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public final Object get() {
    // Order is listener, user service, profile service, Moshi. tokenProvider supplies the
    // UserService and endpointProvider the ProfileService.
    return new DefaultUserService(this.analyticsHelperProvider.get(), this.tokenProvider.get(),
        this.endpointProvider.get(), this.moshiProvider.get());
  }
}
