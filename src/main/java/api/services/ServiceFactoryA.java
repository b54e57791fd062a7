/*
 * Serves two Dagger bindings picked by the constructor's id: 0 builds a FavoritesApiServiceImpl
 * and any other id a WorkoutDataViewModel. All four providers are untyped, and get() casts each
 * result by position to the constructor's parameter type, so what a provider carries is fixed by
 * its position, not by its field name. For id 0, the auth and clock providers carry a
 * FavoritesService and a FavoriteToRequestMapper.
 */
package api.services;

import app.api.service.FavoritesService;
import app.data.SolriToMonitor;
import app.domain.WorkoutConfigProvider;
import app.mapping.FavoriteToRequestMapper;
import app.usecases.BluetoothScanUseCase;
import app.workout.state.WorkoutScreenData;
import app.workoutdata.WorkoutDataViewModel;
import com.squareup.moshi.Moshi;
import workout.support.AnalyticsListener;

public final class ServiceFactoryA implements dagger.internal.Factory {

  public final javax.inject.Provider analyticsHelperProvider;

  public final javax.inject.Provider authProvider;

  public final javax.inject.Provider clockProvider;

  public final javax.inject.Provider moshiProvider;

  public final int id;

  public ServiceFactoryA(javax.inject.Provider analyticsHelperProvider,
      dagger.internal.Factory authProvider, javax.inject.Provider clockProvider,
      javax.inject.Provider moshiProvider, int id) {
    this.id = id;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.authProvider = authProvider;
    this.clockProvider = clockProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public final Object get() {
    // The id selects which of the merged factories this instance stands for.
    switch (id) {
      case 0:
        return new FavoritesApiServiceImpl((AnalyticsListener) this.analyticsHelperProvider.get(),
            (FavoritesService) this.authProvider.get(),
            (FavoriteToRequestMapper) this.clockProvider.get(),
            (Moshi) this.moshiProvider.get());

      default:
        // Any other id reads the same four in order as SolriToMonitor, workout config provider,
        // Bluetooth scan use case and screen data.
        return new WorkoutDataViewModel((SolriToMonitor) this.analyticsHelperProvider.get(),
            (WorkoutConfigProvider) this.authProvider.get(),
            (BluetoothScanUseCase) this.clockProvider.get(),
            (WorkoutScreenData) this.moshiProvider.get());
    }
  }
}
