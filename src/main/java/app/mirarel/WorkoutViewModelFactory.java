package app.mirarel;

import com.ixravik.domain.models.DisplayUnitSymbolProvider;
import com.ixravik.domain.models.WeightClassLabelProvider;

import app.data.OfflineSyncManager;
import app.data.SolriToMonitor;
import app.data.UserProfileStore;
import app.labels.AppContextHolder;
import app.providers.UserProfileStoreProvider;
import app.ui3.DateFormatter;
import app.usecases.FavoriteWorkoutResultUseCase;
import app.usecases.ObserveWorkoutsUseCase;
import app.usecases.UserPreferencesHolder;
import app.usecases.WorkoutGoalMapper;
import app.usecases.PrileTecUseCase;
import app.usecases.WorkoutUseCase;
import app.usecases.WorkoutsByIdFlow;
import app.priletec.PrileTecHolder;
import workout.logdetails.table.PrileTecPresenter;
import workout.support.AnalyticsListener;

/**
 * Holds one provider per dependency and builds a new WorkoutLogDetailsViewModel on every get().
 * Each provider is queried at that moment, not when this factory is built.
 */
public final class WorkoutViewModelFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<AnalyticsListener> analyticsTracker;
    public final javax.inject.Provider<PrileTecHolder> navigationState;
    public final javax.inject.Provider<FavoriteWorkoutResultUseCase> featureFlags;
    public final javax.inject.Provider<AppContextHolder> workoutDataFormatter;
    public final javax.inject.Provider<SolriToMonitor> workoutRepository;
    public final javax.inject.Provider<OfflineSyncManager> preferences;
    public final javax.inject.Provider<DisplayUnitSymbolProvider> displayUnitSymbolProvider;
    public final javax.inject.Provider<WeightClassLabelProvider> weightClassLabelProvider;
    public final javax.inject.Provider<DateFormatter> heartRateStore;
    public final javax.inject.Provider<UserPreferencesHolder> strokeStore;
    public final javax.inject.Provider<UserProfileStore> settingsRepository;
    public final javax.inject.Provider<ObserveWorkoutsUseCase> workoutStore;
    public final javax.inject.Provider<WorkoutGoalMapper> workoutDataSource;
    public final javax.inject.Provider<PrileTecPresenter> deviceRepository;
    public final javax.inject.Provider<WorkoutsByIdFlow> resultsRepository;
    public final javax.inject.Provider<WorkoutUseCase> userSession;
    public final javax.inject.Provider<PrileTecUseCase> workoutTypeStore;

    /**
     * Field names do not follow the provided types, for example featureFlags holds
     * FavoriteWorkoutResultUseCase. Match dependencies by type, not by name.
     */
    public WorkoutViewModelFactory(javax.inject.Provider<SolriToMonitor> workoutRepository, javax.inject.Provider<ObserveWorkoutsUseCase> workoutStore,
                                   javax.inject.Provider<UserPreferencesHolder> strokeStore, UserProfileStoreProvider settingsRepository, javax.inject.Provider<AnalyticsListener> analyticsTracker, javax.inject.Provider<PrileTecPresenter> deviceRepository, javax.inject.Provider<WorkoutGoalMapper> workoutDataSource, javax.inject.Provider<DisplayUnitSymbolProvider> displayUnitSymbolProvider, javax.inject.Provider<WeightClassLabelProvider> weightClassLabelProvider, javax.inject.Provider<WorkoutsByIdFlow> resultsRepository, javax.inject.Provider<PrileTecUseCase> workoutTypeStore, javax.inject.Provider<WorkoutUseCase> userSession, javax.inject.Provider<OfflineSyncManager> preferences, javax.inject.Provider<AppContextHolder> workoutDataFormatter, javax.inject.Provider<DateFormatter> heartRateStore, javax.inject.Provider<PrileTecHolder> navigationState, javax.inject.Provider<FavoriteWorkoutResultUseCase> featureFlags) {
        this.workoutRepository = workoutRepository;
        this.workoutStore = workoutStore;
        this.strokeStore = strokeStore;
        // The UserProfileStoreProvider is stored as the provider of UserProfileStore for this
        // slot.
        this.settingsRepository = settingsRepository;
        this.analyticsTracker = analyticsTracker;
        this.deviceRepository = deviceRepository;
        this.workoutDataSource = workoutDataSource;
        this.displayUnitSymbolProvider = displayUnitSymbolProvider;
        this.weightClassLabelProvider = weightClassLabelProvider;
        this.resultsRepository = resultsRepository;
        this.workoutTypeStore = workoutTypeStore;
        this.userSession = userSession;
        this.preferences = preferences;
        this.workoutDataFormatter = workoutDataFormatter;
        this.heartRateStore = heartRateStore;
        this.navigationState = navigationState;
        this.featureFlags = featureFlags;
    }

    @Override
    public final Object get() {
        // Arguments follow the view model constructor's parameter order. That matches this
        // constructor's order, not the field declaration order.
        return new WorkoutLogDetailsViewModel(this.workoutRepository.get(), this.workoutStore.get(),
                this.strokeStore.get(), this.settingsRepository.get(), this.analyticsTracker.get(),
                this.deviceRepository.get(), this.workoutDataSource.get(),
                this.displayUnitSymbolProvider.get(),
                this.weightClassLabelProvider.get(),
                this.resultsRepository.get(),
                this.workoutTypeStore.get(), this.userSession.get(),
                this.preferences.get(),
                this.workoutDataFormatter.get(), this.heartRateStore.get(),
                this.navigationState.get(), this.featureFlags.get());
    }
}
