/*
 * Produces one of three objects chosen by caseId. These are the result of builder.b after it is
 * fed a client, a moshi entry and the API v4 URL, a LakeHubStatusFlow, or a
 * WorkoutConfigurationViewModel. Each get call reads and casts both dependencies afresh, so wrong
 * wiring shows up as a ClassCastException at call time.
 */
package app.di4;

import app.data.WorkoutCellLayoutStore;
import app.data.WorkoutPreferences;
import app.domain.LakeHubRepository;
import app.usecases.LakeHubStatusFlow;
import app.workoutdata.WorkoutConfigurationViewModel;

import bp.f0_2;

import converters.ResponseConverterFactory;

import app.core.b0_2;

import zv.c0_2;

/** Provides API v4 client, lake status flow, and workout configuration view model dependencies. */
public final class ApiV4Provider implements mp.c_2 {
  /**
   * Values 0 and 1 pick the first two branches; anything else, for example 2 or 7, yields a
   * WorkoutConfigurationViewModel.
   */
  public final int caseId;
  public final xq.a_2 firstDependency;
  public final xq.a_2 secondDependency;

  public ApiV4Provider(xq.a_2 firstDependency, xq.a_2 secondDependency, int caseId) {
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
        // Unlike ApiServicesProvider, the moshi-derived entry goes into builder.d before
        // ResponseConverterFactory, and the client and URL are set afterwards.
        builder.d.add(aw.a_2.d(moshi));
        builder.d.add(new ResponseConverterFactory());
        builder.b = client;
        builder.a("https://api-v4.service.example");
        return builder.b();
      }
      case 1: {
        LakeHubRepository lakeHubRepository = (LakeHubRepository) firstDependency.get();
        b0_2 dispatcher = (b0_2) secondDependency.get();
        return new LakeHubStatusFlow(lakeHubRepository, dispatcher);
      }
      default: {
        WorkoutCellLayoutStore workoutCellLayoutStore = (WorkoutCellLayoutStore) firstDependency.get();
        WorkoutPreferences workoutPreferences = (WorkoutPreferences) secondDependency.get();
        return new WorkoutConfigurationViewModel(workoutCellLayoutStore, workoutPreferences);
      }
    }
  }
}
