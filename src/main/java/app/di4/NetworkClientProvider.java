package app.di4;

import app.auth2.BasicAuthInterceptor;
import app.domain.LakeHubRepository;
import app.usecases.LakeHubFlowUseCase;

import app.core.b0_2;

import java.util.concurrent.TimeUnit;

/** Provides the HTTP client configured with interceptors and a lake-hub flow use case. */
public final class NetworkClientProvider implements dagger.internal.Factory {
  /**
   * caseId 0 builds the HTTP client. Any other value, including negatives, builds a
   * LakeHubFlowUseCase.
   */
  public final int caseId;
  public final javax.inject.Provider firstDependency;
  public final javax.inject.Provider secondDependency;

  public NetworkClientProvider(javax.inject.Provider firstDependency, javax.inject.Provider secondDependency, int caseId) {
    this.caseId = caseId;
    this.firstDependency = firstDependency;
    this.secondDependency = secondDependency;
  }

  @Override
  public final Object get() {
    switch (caseId) {
      case 0: {
        gv.b_2 loggingInterceptor = (gv.b_2) firstDependency.get();
        BasicAuthInterceptor authorizationInterceptor = (BasicAuthInterceptor) secondDependency.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loggingInterceptor, "loggingInterceptor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authorizationInterceptor, "authorizationInterceptor");
        tu.w_2.a_2 builder = new tu.w_2.a_2();
        // Logging is added before authorization. Keep this order when adding more interceptors.
        builder.a(loggingInterceptor);
        builder.a(authorizationInterceptor);
        // The timeouts are 40 and 30 seconds, the same values as the client in
        // MiscServicesProvider case 0.
        builder.d(40L, TimeUnit.SECONDS);
        builder.b(30L, TimeUnit.SECONDS);
        return new tu.w_2(builder);
      }
      default: {
        LakeHubRepository lakeHubRepository = (LakeHubRepository) firstDependency.get();
        b0_2 dispatcher = (b0_2) secondDependency.get();
        return new LakeHubFlowUseCase(lakeHubRepository, dispatcher);
      }
    }
  }
}
