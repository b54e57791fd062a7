/*
 * Serves three Dagger bindings from one class, picked by the id given to the constructor: 0 builds
 * a LakeAuthService, 1 a HeartRateMonitorUseCases, and any other value a GaltaVanViewModel. Each
 * get() asks the three untyped providers for fresh values and casts them by position to the chosen
 * constructor's parameter types, so the providers' order and types must match the id.
 */
package api.services;

import app.api.service.LakeLoginService;
import app.galtavan.GaltaVanViewModel;
import app.data3.RowingWorkoutListener;
import app.data.SolriToMonitor;
import app.data.SettingsStore;
import app.usecases.HeartRateMonitorUseCases;
import app.usecases.IsHeartRateMonitorSavedUseCase;
import com.squareup.moshi.Moshi;
import workout.support.AnalyticsListener;

public final class ApiServiceFactory implements dagger.internal.Factory {

  public final javax.inject.Provider firstProvider;

  public final javax.inject.Provider secondProvider;

  public final javax.inject.Provider thirdProvider;

  public final int id;

  public ApiServiceFactory(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider,
      javax.inject.Provider thirdProvider, int id) {
    this.id = id;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public final Object get() {
    // The id selects which of the merged factories this instance stands for.
    switch (id) {
      // Id 0 reads the providers as analytics listener, LakeLoginService endpoint and Moshi.
      case 0:
        return new LakeAuthService((AnalyticsListener) this.firstProvider.get(),
            (LakeLoginService) this.secondProvider.get(), (Moshi) this.thirdProvider.get());

      case 1:
        // Id 1 reads them as device monitor, saved-monitor check and a CoroutineDispatcher.
        return new HeartRateMonitorUseCases((SolriToMonitor) this.firstProvider.get(),
            (IsHeartRateMonitorSavedUseCase) this.secondProvider.get(),
            (kotlinx.coroutines.CoroutineDispatcher) this.thirdProvider.get());

      // Ids 2 and above, and negative ids, all fall here, with settings store, listener and
      // RowingWorkoutListener in that order.
      default:
        return new GaltaVanViewModel((SettingsStore) this.firstProvider.get(),
            (AnalyticsListener) this.secondProvider.get(),
            (RowingWorkoutListener) this.thirdProvider.get());
    }
  }
}
