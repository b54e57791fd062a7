/*
 * Dagger factory that yields, depending on caseId, either an OkHttpClient wired with logging and
 * authorization interceptors or a LakeHubFlowUseCase. Each get call pulls both providers anew and
 * constructs a fresh object.
 */
package app.di4;

import app.auth2.BasicAuthInterceptor;
import app.domain.LakeHubRepository;
import app.usecases.LakeHubFlowUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

import java.util.concurrent.TimeUnit;

/** Provides the HTTP client configured with interceptors and a lake-hub flow use case. */
public final class NetworkClientProvider implements dagger.internal.Factory {
  /**
   * 0 builds the HTTP client; every other value, such as 1 or 5, builds the use case.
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
        okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = (okhttp3.logging.HttpLoggingInterceptor) firstDependency.get();
        BasicAuthInterceptor authorizationInterceptor = (BasicAuthInterceptor) secondDependency.get();
        // Both interceptors are checked up front, so a missing binding fails here with the
        // parameter name rather than later inside the builder.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loggingInterceptor, "loggingInterceptor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authorizationInterceptor, "authorizationInterceptor");
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
        // OkHttp runs application interceptors in the order they are added, so the logging
        // interceptor sees each request before the authorization interceptor does.
        builder.addInterceptor(loggingInterceptor);
        builder.addInterceptor(authorizationInterceptor);
        // Reads wait up to 40 seconds and connection attempts up to 30 seconds.
        builder.readTimeout(40L, TimeUnit.SECONDS);
        builder.connectTimeout(30L, TimeUnit.SECONDS);
        return new okhttp3.OkHttpClient(builder);
      }
      default: {
        LakeHubRepository lakeHubRepository = (LakeHubRepository) firstDependency.get();
        CoroutineDispatcher dispatcher = (CoroutineDispatcher) secondDependency.get();
        return new LakeHubFlowUseCase(lakeHubRepository, dispatcher);
      }
    }
  }
}
