/*
 * Builds one of seven objects on demand, the branch being fixed by the caseId given at
 * construction. Each get call first pulls two values from the stored dependencies, casts them to
 * the types that branch expects, and passes them to a constructor or a builder. Nothing is cached
 * here, so every call repeats the work. The two dependencies must be supplied in the order the
 * chosen branch reads them; a mismatched pair surfaces as a ClassCastException only when get runs.
 */
package app.di4;

import android.content.Context;

import app.auth2.TokenAuthenticator;
import app.auth3.DurationSource;
import app.data.AccountStore;
import app.delay.DefaultLoopUpdateDelayMeasurer;
import app.domain.AuthService;
import app.domain.LakeHubRepository;
import app.pelvilio.ConnectionStateStringProvider;
import app.pelvilio.DeviceItemUiModelDependencies;
import app.pelvilio.DeviceItemUiModelMapper;
import app.usecases.AuthorizeByPasswordUseCaseImpl;
import app.usecases.ObserveLakeHubDataUseCase;

import bp.f0_2;

import com.ixravik.data.preferences.MandatoryDataSharedPreferences;

import converters.ResponseConverterFactory;

import app.core.b0_2;

import zv.c0_2;

/** Provides application-wide API services and repositories with lazy dependency resolution.  */
public final class ApiServicesProvider implements mp.c_2 {
  /**
   * Selects the branch in get. Any value other than 0 to 5, such as 6 or -1, falls through to the
   * default branch and yields a DeviceItemUiModelDependencies.
   */
  public final int caseId;
  public final xq.a_2 firstDependency;
  public final xq.a_2 secondDependency;

  public ApiServicesProvider(xq.a_2 firstDependency, xq.a_2 secondDependency, int caseId) {
    this.caseId = caseId;
    this.firstDependency = firstDependency;
    this.secondDependency = secondDependency;
  }

  @Override
  public final Object get() {
    switch (caseId) {
      case 0: {
        tu.w_2 client = (tu.w_2) firstDependency.get();
        f0_2 moshi = (f0_2) secondDependency.get();
        kr.j_2.f(client, "client");
        kr.j_2.f(moshi, "moshi");
        c0_2.b_2 builder = new c0_2.b_2();
        builder.b = client;
        builder.a("https://log.service.example");
        // Here ResponseConverterFactory is added to builder.d ahead of the entry derived from
        // moshi, while the client and URL were set before either. The other providers in this
        // package add the moshi entry first, so the resulting lists differ in order.
        builder.d.add(new ResponseConverterFactory());
        builder.d.add(aw.a_2.d(moshi));
        return builder.b();
      }
      case 1: {
        AuthService authService = (AuthService) firstDependency.get();
        AccountStore accountStore = (AccountStore) secondDependency.get();
        // A new TokenAuthenticator is created on every call to get, from whatever AuthService and
        // AccountStore the dependencies return at that moment.
        return new TokenAuthenticator(authService, accountStore);
      }
      case 2: {
        Context context = (Context) firstDependency.get();
        AccountStore accountStore = (AccountStore) secondDependency.get();
        return new MandatoryDataSharedPreferences(context, accountStore);
      }
      case 3: {
        AuthService authService = (AuthService) firstDependency.get();
        b0_2 dispatcher = (b0_2) secondDependency.get();
        return new AuthorizeByPasswordUseCaseImpl(authService, dispatcher);
      }
      case 4: {
        LakeHubRepository lakeHubRepository = (LakeHubRepository) firstDependency.get();
        b0_2 dispatcher = (b0_2) secondDependency.get();
        return new ObserveLakeHubDataUseCase(lakeHubRepository, dispatcher);
      }
      case 5: {
        DurationSource durationSource = (DurationSource) firstDependency.get();
        LakeHubRepository lakeHubRepository = (LakeHubRepository) secondDependency.get();
        return new DefaultLoopUpdateDelayMeasurer(durationSource, lakeHubRepository);
      }
      default: {
        DeviceItemUiModelMapper deviceItemUiModelMapper = (DeviceItemUiModelMapper) firstDependency.get();
        ConnectionStateStringProvider connectionStateStringProvider = (ConnectionStateStringProvider) secondDependency.get();
        return new DeviceItemUiModelDependencies(deviceItemUiModelMapper, connectionStateStringProvider);
      }
    }
  }
}
