/*
 * Covers four Dagger bindings in one class, selected by the constructor's id: 0 builds a
 * WorkoutOfTheDayServiceImpl, 1 a DefaultAutoSyncManager, 2 a MigrateLegacyWeightClassUseCase, and
 * any other id a DefaultWorkoutPaceSwitcherController. The three providers are untyped, and each
 * get() asks them for new values and casts each one to what the chosen constructor needs, so a
 * provider set built for one id fails with ClassCastException under another.
 */
package api.services;

import app.api.service.WorkoutOfTheDayService;
import app.data.CredentialsStore;
import app.domain.UserProfileRepository;
import app.sync.DefaultAutoSyncManager;
import app.template.WeightClassConverter;
import app.usecases.GetConnectivityRestoredUseCase;
import app.usecases.MigrateLegacyWeightClassUseCase;
import app.usecases.SyncWorkoutsResultsUseCase;
import app.workout.state.WorkoutScreenData;
import workout.table.DefaultWorkoutPaceSwitcherController;
import com.squareup.moshi.Moshi;
import workout.support.AnalyticsListener;
import workout.support.CellTextFormatter;

public final class MultiServiceFactory implements dagger.internal.Factory {

  public final javax.inject.Provider firstProvider;

  public final javax.inject.Provider secondProvider;

  public final javax.inject.Provider thirdProvider;

  public final int id;

  public MultiServiceFactory(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider,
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
      case 0:
        // Id 0 takes the analytics listener, the WorkoutOfTheDayService endpoint and Moshi, in
        // that order.
        return new WorkoutOfTheDayServiceImpl((AnalyticsListener) this.firstProvider.get(),
            (WorkoutOfTheDayService) this.secondProvider.get(), (Moshi) this.thirdProvider.get());

      // Id 1 reads them as connectivity use case, sync use case and a CoroutineDispatcher.
      case 1:
        return new DefaultAutoSyncManager((GetConnectivityRestoredUseCase) this.firstProvider.get(),
            (SyncWorkoutsResultsUseCase) this.secondProvider.get(),
            (kotlinx.coroutines.CoroutineDispatcher) this.thirdProvider.get());

      case 2:
        // Id 2 takes a credentials store, a user profile repository and a weight class converter.
        return new MigrateLegacyWeightClassUseCase((CredentialsStore) this.firstProvider.get(),
            (UserProfileRepository) this.secondProvider.get(),
            (WeightClassConverter) this.thirdProvider.get());

      // Any id of 3 or more, or a negative one, lands here with cell formatter, screen data and
      // listener.
      default:
        return new DefaultWorkoutPaceSwitcherController((CellTextFormatter) this.firstProvider.get(),
            (WorkoutScreenData) this.secondProvider.get(),
            (AnalyticsListener) this.thirdProvider.get());
    }
  }
}
