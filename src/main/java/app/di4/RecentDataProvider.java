/*
 * Supplies one of four objects chosen by caseId, reading two dependencies on each call and casting
 * them to the types that branch expects. Case 0 assembles a builder result for the log service URL
 * from a client and moshi. Case 1 makes RecentSharedPreferences from a Context and moshi. The
 * remaining cases build Bluetooth-scan or join-lake use cases paired with a b0_2 dispatcher.
 */
package app.di4;

import android.content.Context;

import app.data.SolriToMonitor;
import app.domain.LakeHubRepository;
import app.usecases.BluetoothScanUseCase;
import app.usecases.JoinLakeUseCase;

import bp.f0_2;

import com.ixravik.data.preferences.RecentSharedPreferences;

import converters.ResponseConverterFactory;

import app.core.b0_2;

import zv.c0_2;

/** Provides recent data, lake use cases, and related service dependencies with injected inputs. */
public final class RecentDataProvider implements mp.c_2 {
  /**
   * Values above 2 or below 0, for example 3 or -1, all yield a JoinLakeUseCase.
   */
  public final int caseId;
  public final xq.a_2 firstDependency;
  public final xq.a_2 secondDependency;

  public RecentDataProvider(xq.a_2 firstDependency, xq.a_2 secondDependency, int caseId) {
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
        // Same URL as case 0 of ApiServicesProvider, but here builder.d receives the moshi entry
        // before ResponseConverterFactory.
        builder.d.add(aw.a_2.d(moshi));
        builder.d.add(new ResponseConverterFactory());
        builder.b = client;
        builder.a("https://log.service.example");
        return builder.b();
      }
      case 1: {
        Context context = (Context) firstDependency.get();
        f0_2 moshi = (f0_2) secondDependency.get();
        return new RecentSharedPreferences(context, moshi);
      }
      case 2: {
        SolriToMonitor solriToMonitor = (SolriToMonitor) firstDependency.get();
        b0_2 dispatcher = (b0_2) secondDependency.get();
        return new BluetoothScanUseCase(solriToMonitor, dispatcher);
      }
      default: {
        LakeHubRepository lakeHubRepository = (LakeHubRepository) firstDependency.get();
        b0_2 dispatcher = (b0_2) secondDependency.get();
        return new JoinLakeUseCase(lakeHubRepository, dispatcher);
      }
    }
  }
}
