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

import com.squareup.moshi.Moshi;

import com.ixravik.data.preferences.MandatoryDataSharedPreferences;

import converters.ResponseConverterFactory;

import kotlinx.coroutines.CoroutineDispatcher;

import retrofit2.Retrofit;

/** Provides application-wide API services and repositories with lazy dependency resolution.  */
public final class ApiServicesProvider implements dagger.internal.Factory {
  /**
   * caseId picks what get() builds, and each case reads the two dependencies in a fixed order, so
   * the two suppliers passed in must match the caseId.
   */
  public final int caseId;
  public final javax.inject.Provider firstDependency;
  public final javax.inject.Provider secondDependency;

  public ApiServicesProvider(javax.inject.Provider firstDependency, javax.inject.Provider secondDependency, int caseId) {
    this.caseId = caseId;
    this.firstDependency = firstDependency;
    this.secondDependency = secondDependency;
  }

  @Override
  public final Object get() {
    // A new instance is built on every call, and the dependencies are resolved only here, never in
    // the constructor. Any caseId outside 0–5 falls into the default branch, so a wrong id returns
    // a DeviceItemUiModelDependencies instead of failing.
    switch (caseId) {
      case 0: {
        okhttp3.OkHttpClient client = (okhttp3.OkHttpClient) firstDependency.get();
        Moshi moshi = (Moshi) secondDependency.get();
        // Both resolved values are checked by name before any builder work.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(client, "client");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moshi, "moshi");
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(client);
        builder.baseUrl(com.ixravik.ergdata.ServerUrl.of("https://log.service.example"));
        // In this provider, ResponseConverterFactory is added before the Moshi-based factory.
        // TechApiProvider, RecentDataProvider and ApiV4Provider add them the other way round. The
        // list keeps insertion order, so swapping these lines changes which factory comes first.
        builder.addConverterFactory(new ResponseConverterFactory());
        builder.addConverterFactory(retrofit2.converter.moshi.MoshiConverterFactory.create(moshi));
        return builder.build();
      }
      case 1: {
        AuthService authService = (AuthService) firstDependency.get();
        AccountStore accountStore = (AccountStore) secondDependency.get();
        return new TokenAuthenticator(authService, accountStore);
      }
      case 2: {
        // The first dependency must supply a Context here, not a service. Case 2 shares
        // AccountStore with case 1.
        Context context = (Context) firstDependency.get();
        AccountStore accountStore = (AccountStore) secondDependency.get();
        return new MandatoryDataSharedPreferences(context, accountStore);
      }
      case 3: {
        AuthService authService = (AuthService) firstDependency.get();
        CoroutineDispatcher dispatcher = (CoroutineDispatcher) secondDependency.get();
        return new AuthorizeByPasswordUseCaseImpl(authService, dispatcher);
      }
      case 4: {
        LakeHubRepository lakeHubRepository = (LakeHubRepository) firstDependency.get();
        CoroutineDispatcher dispatcher = (CoroutineDispatcher) secondDependency.get();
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
