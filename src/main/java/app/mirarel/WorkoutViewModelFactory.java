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
public final class WorkoutViewModelFactory implements mp.c_2 {
    public final xq.a_2<AnalyticsListener> analyticsTracker;
    public final xq.a_2<PrileTecHolder> navigationState;
    public final xq.a_2<FavoriteWorkoutResultUseCase> featureFlags;
    public final xq.a_2<AppContextHolder> workoutDataFormatter;
    public final xq.a_2<SolriToMonitor> workoutRepository;
    public final xq.a_2<OfflineSyncManager> preferences;
    public final xq.a_2<DisplayUnitSymbolProvider> displayUnitSymbolProvider;
    public final xq.a_2<WeightClassLabelProvider> weightClassLabelProvider;
    public final xq.a_2<DateFormatter> heartRateStore;
    public final xq.a_2<UserPreferencesHolder> strokeStore;
    public final xq.a_2<UserProfileStore> settingsRepository;
    public final xq.a_2<ObserveWorkoutsUseCase> workoutStore;
    public final xq.a_2<WorkoutGoalMapper> workoutDataSource;
    public final xq.a_2<PrileTecPresenter> deviceRepository;
    public final xq.a_2<WorkoutsByIdFlow> resultsRepository;
    public final xq.a_2<WorkoutUseCase> userSession;
    public final xq.a_2<PrileTecUseCase> workoutTypeStore;

    /**
     * Field names do not follow the provided types, for example featureFlags holds
     * FavoriteWorkoutResultUseCase. Match dependencies by type, not by name.
     */
    public WorkoutViewModelFactory(xq.a_2<SolriToMonitor> workoutRepository, xq.a_2<ObserveWorkoutsUseCase> workoutStore,
                                   xq.a_2<UserPreferencesHolder> strokeStore, UserProfileStoreProvider settingsRepository, xq.a_2<AnalyticsListener> analyticsTracker, xq.a_2<PrileTecPresenter> deviceRepository, xq.a_2<WorkoutGoalMapper> workoutDataSource, xq.a_2<DisplayUnitSymbolProvider> displayUnitSymbolProvider, xq.a_2<WeightClassLabelProvider> weightClassLabelProvider, xq.a_2<WorkoutsByIdFlow> resultsRepository, xq.a_2<PrileTecUseCase> workoutTypeStore, xq.a_2<WorkoutUseCase> userSession, xq.a_2<OfflineSyncManager> preferences, xq.a_2<AppContextHolder> workoutDataFormatter, xq.a_2<DateFormatter> heartRateStore, xq.a_2<PrileTecHolder> navigationState, xq.a_2<FavoriteWorkoutResultUseCase> featureFlags) {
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
