package app.di4;

import app.data.WorkoutCellLayoutStore;
import app.data.WorkoutPreferences;
import app.domain.LakeHubRepository;
import app.usecases.LakeHubStatusFlow;
import app.workoutdata.WorkoutConfigurationViewModel;

import com.squareup.moshi.Moshi;

import converters.ResponseConverterFactory;

import kotlinx.coroutines.CoroutineDispatcher;

import retrofit2.Retrofit;

/** Provides API v4 client, lake status flow, and workout configuration view model dependencies. */
public final class ApiV4Provider implements dagger.internal.Factory {
  /**
   * caseId 0 builds the v4 API, 1 builds the status flow, and any other value builds
   * WorkoutConfigurationViewModel.
   */
  public final int caseId;
  public final javax.inject.Provider firstDependency;
  public final javax.inject.Provider secondDependency;

  public ApiV4Provider(javax.inject.Provider firstDependency, javax.inject.Provider secondDependency, int caseId) {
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
        // The factory order matches TechApiProvider and RecentDataProvider: Moshi first.
        builder.addConverterFactory(retrofit2.converter.moshi.MoshiConverterFactory.create(moshi));
        builder.addConverterFactory(new ResponseConverterFactory());
        builder.client(client);
        builder.baseUrl(com.ixravik.ergdata.ServerUrl.of("https://api-v4.service.example"));
        return builder.build();
      }
      case 1: {
        LakeHubRepository lakeHubRepository = (LakeHubRepository) firstDependency.get();
        CoroutineDispatcher dispatcher = (CoroutineDispatcher) secondDependency.get();
        return new LakeHubStatusFlow(lakeHubRepository, dispatcher);
      }
      default: {
        WorkoutCellLayoutStore workoutCellLayoutStore = (WorkoutCellLayoutStore) firstDependency.get();
        WorkoutPreferences workoutPreferences = (WorkoutPreferences) secondDependency.get();
        // The view model is created anew on each get(), with no caching here.
        return new WorkoutConfigurationViewModel(workoutCellLayoutStore, workoutPreferences);
      }
    }
  }
}
