package app.di4;

import app.data.AccountStore;
import app.domain.LakeHubRepository;
import app.pelvilio.DeviceItemUiModelMapper;
import app.pelvilio.UpdateStateStringProvider;
import app.pelvilio.DeviceUpdateUiModelFactory;
import app.serialization.MoshiHolder;
import appconfig.PreferencesStore;
import app.usecases.LakeHubItemUseCase;

import com.squareup.moshi.Moshi;

import converters.ResponseConverterFactory;

import kotlinx.coroutines.CoroutineDispatcher;

import retrofit2.Retrofit;

/** Provides tech API, lake-hub item use cases, and device mapping dependencies with injected collaborators. */
public final class TechApiProvider implements dagger.internal.Factory {
  /**
   * Cases 0–2 are explicit. Every other caseId builds a PreferencesStore.
   */
  public final int caseId;
  public final javax.inject.Provider firstDependency;
  public final javax.inject.Provider secondDependency;

  public TechApiProvider(javax.inject.Provider firstDependency, javax.inject.Provider secondDependency, int caseId) {
    this.caseId = caseId;
    this.firstDependency = firstDependency;
    this.secondDependency = secondDependency;
  }

  @Override
  public final Object get() {
    switch (caseId) {
      case 0: {
        okhttp3.OkHttpClient client = (okhttp3.OkHttpClient) firstDependency.get();
        Moshi moshi = (Moshi) secondDependency.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(client, "client");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moshi, "moshi");
        Retrofit.Builder builder = new Retrofit.Builder();
        // The Moshi factory goes in first and ResponseConverterFactory second, the reverse of
        // ApiServicesProvider case 0.
        builder.addConverterFactory(retrofit2.converter.moshi.MoshiConverterFactory.create(moshi));
        builder.addConverterFactory(new ResponseConverterFactory());
        builder.client(client);
        // The tech base URL is used only by this builder. The client and URL are set after the
        // factories.
        builder.baseUrl(com.ixravik.ergdata.ServerUrl.of("https://tech.service.example"));
        return builder.build();
      }
      case 1: {
        LakeHubRepository lakeHubRepository = (LakeHubRepository) firstDependency.get();
        CoroutineDispatcher dispatcher = (CoroutineDispatcher) secondDependency.get();
        return new LakeHubItemUseCase(lakeHubRepository, dispatcher);
      }
      case 2: {
        DeviceItemUiModelMapper deviceItemUiModelMapper = (DeviceItemUiModelMapper) firstDependency.get();
        UpdateStateStringProvider updateStateStringProvider = (UpdateStateStringProvider) secondDependency.get();
        return new DeviceUpdateUiModelFactory(deviceItemUiModelMapper, updateStateStringProvider);
      }
      // The second dependency here is a MoshiHolder, not the Moshi used by case 0.
      default: {
        AccountStore accountStore = (AccountStore) firstDependency.get();
        MoshiHolder moshiHolder = (MoshiHolder) secondDependency.get();
        return new PreferencesStore(accountStore, moshiHolder);
      }
    }
  }
}
