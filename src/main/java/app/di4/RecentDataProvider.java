package app.di4;

import android.content.Context;

import app.data.SolriToMonitor;
import app.domain.LakeHubRepository;
import app.usecases.BluetoothScanUseCase;
import app.usecases.JoinLakeUseCase;

import com.squareup.moshi.Moshi;

import com.ixravik.data.preferences.RecentSharedPreferences;

import converters.ResponseConverterFactory;

import kotlinx.coroutines.CoroutineDispatcher;

import retrofit2.Retrofit;

/** Provides recent data, lake use cases, and related service dependencies with injected inputs. */
public final class RecentDataProvider implements dagger.internal.Factory {
  /**
   * Cases 0–2 are explicit. Every other caseId builds a JoinLakeUseCase.
   */
  public final int caseId;
  public final javax.inject.Provider firstDependency;
  public final javax.inject.Provider secondDependency;

  public RecentDataProvider(javax.inject.Provider firstDependency, javax.inject.Provider secondDependency, int caseId) {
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
        builder.addConverterFactory(retrofit2.converter.moshi.MoshiConverterFactory.create(moshi));
        builder.addConverterFactory(new ResponseConverterFactory());
        builder.client(client);
        // This is the same log base URL as ApiServicesProvider case 0, but here Moshi is added
        // before ResponseConverterFactory.
        builder.baseUrl(com.ixravik.ergdata.ServerUrl.of("https://log.service.example"));
        return builder.build();
      }
      case 1: {
        // Here Moshi is passed to the preferences rather than to an API builder. Both dependencies
        // must be resolvable at this call.
        Context context = (Context) firstDependency.get();
        Moshi moshi = (Moshi) secondDependency.get();
        return new RecentSharedPreferences(context, moshi);
      }
      case 2: {
        SolriToMonitor solriToMonitor = (SolriToMonitor) firstDependency.get();
        CoroutineDispatcher dispatcher = (CoroutineDispatcher) secondDependency.get();
        return new BluetoothScanUseCase(solriToMonitor, dispatcher);
      }
      default: {
        LakeHubRepository lakeHubRepository = (LakeHubRepository) firstDependency.get();
        CoroutineDispatcher dispatcher = (CoroutineDispatcher) secondDependency.get();
        return new JoinLakeUseCase(lakeHubRepository, dispatcher);
      }
    }
  }
}
