/*
 * Builds one of four objects selected by caseId: the builder result for the tech service URL, a
 * LakeHubItemUseCase, a DeviceUpdateUiModelFactory, or a PreferencesStore. Every get call reads
 * both dependencies again and casts them. The two providers handed in must therefore yield the
 * types the chosen branch expects, or a ClassCastException is thrown at call time.
 */
package app.di4;

import app.data.AccountStore;
import app.domain.LakeHubRepository;
import app.pelvilio.DeviceItemUiModelMapper;
import app.pelvilio.UpdateStateStringProvider;
import app.pelvilio.DeviceUpdateUiModelFactory;
import app.serialization.MoshiHolder;
import appconfig.PreferencesStore;
import app.usecases.LakeHubItemUseCase;

import bp.f0_2;

import converters.ResponseConverterFactory;

import app.core.b0_2;

import zv.c0_2;

/** Provides tech API, lake-hub item use cases, and device mapping dependencies with injected collaborators. */
public final class TechApiProvider implements mp.c_2 {
  /**
   * 0 to 2 select the first three branches. Any other value, such as 3 or 10, yields a
   * PreferencesStore built from an AccountStore and a MoshiHolder.
   */
  public final int caseId;
  public final xq.a_2 firstDependency;
  public final xq.a_2 secondDependency;

  public TechApiProvider(xq.a_2 firstDependency, xq.a_2 secondDependency, int caseId) {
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
        // builder.d gets the moshi entry first and ResponseConverterFactory second, matching
        // ApiV4Provider and RecentDataProvider.
        builder.d.add(aw.a_2.d(moshi));
        builder.d.add(new ResponseConverterFactory());
        builder.b = client;
        builder.a("https://tech.service.example");
        return builder.b();
      }
      case 1: {
        LakeHubRepository lakeHubRepository = (LakeHubRepository) firstDependency.get();
        b0_2 dispatcher = (b0_2) secondDependency.get();
        return new LakeHubItemUseCase(lakeHubRepository, dispatcher);
      }
      case 2: {
        DeviceItemUiModelMapper deviceItemUiModelMapper = (DeviceItemUiModelMapper) firstDependency.get();
        UpdateStateStringProvider updateStateStringProvider = (UpdateStateStringProvider) secondDependency.get();
        // Uses the same DeviceItemUiModelMapper type as the default branch of ApiServicesProvider,
        // which pairs it with a connection-state string provider instead.
        return new DeviceUpdateUiModelFactory(deviceItemUiModelMapper, updateStateStringProvider);
      }
      default: {
        AccountStore accountStore = (AccountStore) firstDependency.get();
        MoshiHolder moshiHolder = (MoshiHolder) secondDependency.get();
        return new PreferencesStore(accountStore, moshiHolder);
      }
    }
  }
}
