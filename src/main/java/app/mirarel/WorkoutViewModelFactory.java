/*
 * Dagger factory that keeps one provider per constructor parameter of WorkoutLogDetailsViewModel.
 * On each get() call it asks every provider for an instance and constructs a new view model from
 * them. Nothing is resolved at construction, so dependencies are obtained only when a view model
 * is requested.
 */
package app.mirarel;

import app.data.OfflineSyncManager;
import app.usecases.BluetoothReadinessChecker;
import app.usecases.DeletePrileTecUseCase;
import app.usecases.FavoriteWorkoutResultUseCase;
import app.usecases.ObserveWorkoutsUseCase;
import app.usecases.PrileTecUseCase;
import app.usecases.RerowWorkoutUseCase;
import app.usecases.WorkoutsByIdFlow;
import app.priletec.PrileTecHolder;
import workout.support.AnalyticsListener;

public final class WorkoutViewModelFactory implements dagger.internal.Factory {
    /**
     * Each field maps to its constructor slot by the provider's type argument, not by its name.
     * For example, resultsRepository supplies the WorkoutsByIdFlow, and preferences supplies the
     * OfflineSyncManager.
     */
    public final javax.inject.Provider<WorkoutsByIdFlow> resultsRepository;
    public final javax.inject.Provider<ObserveWorkoutsUseCase> workoutStore;
    public final javax.inject.Provider<PrileTecUseCase> workoutTypeStore;
    public final javax.inject.Provider<DeletePrileTecUseCase> workoutDataSource;
    public final javax.inject.Provider<RerowWorkoutUseCase> userSession;
    public final javax.inject.Provider<FavoriteWorkoutResultUseCase> featureFlags;
    public final javax.inject.Provider<OfflineSyncManager> preferences;
    public final javax.inject.Provider<BluetoothReadinessChecker> workoutRepository;
    public final javax.inject.Provider<AnalyticsListener> analyticsTracker;
    public final javax.inject.Provider<PrileTecHolder> navigationState;
    public final javax.inject.Provider<workout.logdetails.table.WorkoutLogDetailsTableHandler> tableHandler;
    public final javax.inject.Provider<app.data.UserProfileStore> userPreferences;

    /**
     * The constructor stores the providers as given; a null provider only fails later, when get()
     * dereferences it.
     */
    public WorkoutViewModelFactory(javax.inject.Provider<WorkoutsByIdFlow> resultsRepository, javax.inject.Provider<ObserveWorkoutsUseCase> workoutStore, javax.inject.Provider<PrileTecUseCase> workoutTypeStore, javax.inject.Provider<DeletePrileTecUseCase> workoutDataSource, javax.inject.Provider<RerowWorkoutUseCase> userSession, javax.inject.Provider<FavoriteWorkoutResultUseCase> featureFlags, javax.inject.Provider<OfflineSyncManager> preferences, javax.inject.Provider<BluetoothReadinessChecker> workoutRepository, javax.inject.Provider<AnalyticsListener> analyticsTracker, javax.inject.Provider<PrileTecHolder> navigationState, javax.inject.Provider<workout.logdetails.table.WorkoutLogDetailsTableHandler> tableHandler, javax.inject.Provider<app.data.UserProfileStore> userPreferences) {
        this.resultsRepository = resultsRepository;
        this.workoutStore = workoutStore;
        this.workoutTypeStore = workoutTypeStore;
        this.workoutDataSource = workoutDataSource;
        this.userSession = userSession;
        this.featureFlags = featureFlags;
        this.preferences = preferences;
        this.workoutRepository = workoutRepository;
        this.analyticsTracker = analyticsTracker;
        this.navigationState = navigationState;
        this.tableHandler = tableHandler;
        this.userPreferences = userPreferences;
    }

    /**
     * Every call builds a distinct view model; whether its dependencies are shared between calls
     * depends on how each provider is scoped.
     */
    @Override
    public final Object get() {
        // Arguments follow the view model constructor's parameter order.
        return new WorkoutLogDetailsViewModel(this.resultsRepository.get(), this.workoutStore.get(),
                this.workoutTypeStore.get(), this.workoutDataSource.get(), this.userSession.get(),
                this.featureFlags.get(), this.preferences.get(), this.workoutRepository.get(),
                this.analyticsTracker.get(), this.navigationState.get(), this.tableHandler.get(), this.userPreferences.get());
    }
}
