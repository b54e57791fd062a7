/*
 * Remote data source that answers SettingsProvider.loadSettings by running a
 * LakeAccessTokenContinuation through the base class's runWithErrorReporting, handing the caller's
 * continuation along. Moshi goes only to the superclass, and the listener is exposed through
 * getAnalyticsHelper.
 */
package api.services;

import api.service.BaseRemoteDataSource;
import app.api.service.LakeLoginService;
import app.data3.SettingsProvider;
import com.squareup.moshi.Moshi;
import workout.support.AnalyticsListener;

public final class LakeAuthService extends BaseRemoteDataSource implements SettingsProvider {

  public final AnalyticsListener analyticsHelper;

  public final LakeLoginService lakeAuthorizationEndpoint;

  public LakeAuthService(AnalyticsListener analyticsHelper,
      LakeLoginService lakeAuthorizationEndpoint, Moshi moshi) {
    super(moshi);
    this.analyticsHelper = analyticsHelper;
    this.lakeAuthorizationEndpoint = lakeAuthorizationEndpoint;
  }

  @Override
  public final Object loadSettings(kotlin.coroutines.Continuation x) {
    // A new LakeAccessTokenContinuation bound to this service is created on every call, so no
    // continuation object is reused between loads.
    return runWithErrorReporting(new LakeAccessTokenContinuation(this), x);
  }

  @Override
  public final AnalyticsListener getAnalyticsHelper() {
    return analyticsHelper;
  }
}
