/*
 * A Dagger factory that holds 28 javax.inject providers. On each get it asks every provider for a
 * value and passes the values in field order to the AldeRexRootViewModel constructor. The
 * constructor and the static create take the same 27 arguments in the same order, and create only
 * forwards them. One slot, workoutTypeSource, is never injected and always resolves through the
 * shared PassThroughResultsFilterFactory instance.
 */
package app.workout.pacer;

import com.ixravik.domain.models.workout.analytics.WorkoutFinishFlowLogger;

import app.usecases.BluetoothScanFlow;
import app.usecases.BluetoothStateFlow;
import app.usecases.GetRowingCalibrationUseCase;
import app.usecases.ObserveWorkoutSettingsUseCase;
import app.usecases.PmWorkoutTypeRepository;
import app.usecases.SavePrileTecUseCase;
import app.usecases.SettingsSyncPreferences;
import app.usecases.TrySynchronizeErgDataSettingsUseCase;
import app.data.SolriToMonitor;
import app.data.SolriToRepository;
import app.data.SettingsStore;
import app.data.UserProfileStore;
import app.data.WorkoutPreferences;
import app.data.PrileTecSink;
import app.di.GaltaVanPreferencesProvider;
import app.di.SettingsWorkoutPreferencesProvider;
import app.di.UserPreferencesProvider;
import app.auth3.WorkoutMetadataProvider;
import app.workout.assembly.WorkoutAssemblerFactory;
import app.workout.assembly.WorkoutDataSources;
import app.workout.state.WorkoutStateHandler;
import app.priletec.PrileTecHolder;
import app.data3.RowingWorkoutListener;
import app.workout.rowingdata.RowingDataProvider;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import workout.support.AnalyticsListener;
import workout.support.CorruptedResultsHolder;
import workout.support.PassThroughResultsFilterFactory;
import workout.support.ResultsFilter;
import workout.validation.Rule;

/**
 * Supplies AldeRexRootViewModel2 from 28 providers. Each field's generic type, not its
 * name, tells what it supplies, and the fields are passed to the view model in declaration order.
 */
public final class WorkoutScreenViewModelFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<WorkoutPreferences> appSettings;
    public final javax.inject.Provider<SolriToMonitor> bluetoothManager;
    public final javax.inject.Provider<BluetoothScanFlow> deviceRepository;
    public final javax.inject.Provider<GetRowingCalibrationUseCase> workoutSession;
    public final javax.inject.Provider<SavePrileTecUseCase> rowingDataSource;
    public final javax.inject.Provider<ObserveWorkoutSettingsUseCase> rowingStatusProvider;
    public final javax.inject.Provider<PmWorkoutTypeRepository> workoutTimer;
    /**
     * Assigned from the raw serviceFactory parameter, so nothing checks at construction that it
     * supplies BluetoothStateFlow. The same holds for the other raw-typed parameters.
     */
    public final javax.inject.Provider<BluetoothStateFlow> workoutRepository;
    public final javax.inject.Provider<SolriToRepository> workoutConfigRepository;
    public final javax.inject.Provider<RowingWorkoutListener> pacerRepository;
    public final javax.inject.Provider<SettingsStore> continueWorkoutUseCase;
    public final javax.inject.Provider<AnalyticsListener> paceSwitcherProvider;
    public final javax.inject.Provider<PrileTecSink> userProfileSource;
    public final javax.inject.Provider<RowingDataProvider> workoutOptionsSource;
    public final javax.inject.Provider<WorkoutStateHandler> pacerDataMapperSource;
    public final javax.inject.Provider<FirebaseCrashlytics> intervalSource;
    /**
     * sessionTimerSource and sessionClockSource share the type Provider<Rule>, so swapping their
     * arguments still compiles. Only position decides which Rule becomes the view model's 17th
     * argument and which its 18th.
     */
    public final javax.inject.Provider<Rule> sessionTimerSource;
    public final javax.inject.Provider<Rule> sessionClockSource;
    public final javax.inject.Provider<CorruptedResultsHolder> workoutCellSource;
    public final javax.inject.Provider<PrileTecHolder> logSource;
    public final javax.inject.Provider<TrySynchronizeErgDataSettingsUseCase> finishFlowSource;
    public final javax.inject.Provider<SettingsSyncPreferences> resultSource;
    public final javax.inject.Provider<WorkoutFinishFlowLogger> finishFlowLogger;
    /**
     * This is the only field not taken from a constructor parameter.
     */
    public final javax.inject.Provider<ResultsFilter> workoutTypeSource;
    public final javax.inject.Provider<WorkoutAssemblerFactory> splitIntervalSource;
    public final javax.inject.Provider<WorkoutMetadataProvider> deviceTypeSource;
    public final javax.inject.Provider<UserProfileStore> pacerStateSource;
    public final javax.inject.Provider<WorkoutDataSources> pacerUserSource;

    /**
     * Takes 27 arguments for 28 fields because workoutTypeSource is fixed inside. The concrete
     * provider types passed here must implement javax.inject.Provider of the matching field type, since
     * they are assigned directly.
     */
    public WorkoutScreenViewModelFactory(SettingsWorkoutPreferencesProvider settingsWorkoutPreferencesProvider, javax.inject.Provider<SolriToMonitor> provider2, javax.inject.Provider<BluetoothScanFlow> provider3, javax.inject.Provider<GetRowingCalibrationUseCase> provider4, javax.inject.Provider<SavePrileTecUseCase> provider5, javax.inject.Provider<ObserveWorkoutSettingsUseCase> provider6, javax.inject.Provider<PmWorkoutTypeRepository> provider7, javax.inject.Provider serviceFactory, javax.inject.Provider<SolriToRepository> provider8, javax.inject.Provider<RowingWorkoutListener> provider9, GaltaVanPreferencesProvider galtaVanPreferencesProvider, javax.inject.Provider<AnalyticsListener> provider10, javax.inject.Provider fitnessProvider, javax.inject.Provider<RowingDataProvider> provider11, javax.inject.Provider<WorkoutStateHandler> provider12, javax.inject.Provider intervalSourceProvider, javax.inject.Provider sessionTimerProvider, javax.inject.Provider sessionClockProvider, javax.inject.Provider<CorruptedResultsHolder> provider13, javax.inject.Provider<PrileTecHolder> provider14, javax.inject.Provider<TrySynchronizeErgDataSettingsUseCase> provider15, javax.inject.Provider<SettingsSyncPreferences> provider16, javax.inject.Provider flowComponentProvider, javax.inject.Provider<WorkoutAssemblerFactory> provider17, javax.inject.Provider<WorkoutMetadataProvider> provider18, UserPreferencesProvider userPreferencesProvider, javax.inject.Provider<WorkoutDataSources> provider19) {
        // Every parameter is stored as given, in order. A null provider is accepted here and only
        // fails when get calls it.
        this.appSettings = settingsWorkoutPreferencesProvider;
        this.bluetoothManager = provider2;
        this.deviceRepository = provider3;
        this.workoutSession = provider4;
        this.rowingDataSource = provider5;
        this.rowingStatusProvider = provider6;
        this.workoutTimer = provider7;
        this.workoutRepository = serviceFactory;
        this.workoutConfigRepository = provider8;
        this.pacerRepository = provider9;
        this.continueWorkoutUseCase = galtaVanPreferencesProvider;
        this.paceSwitcherProvider = provider10;
        this.userProfileSource = fitnessProvider;
        this.workoutOptionsSource = provider11;
        this.pacerDataMapperSource = provider12;
        this.intervalSource = intervalSourceProvider;
        this.sessionTimerSource = sessionTimerProvider;
        this.sessionClockSource = sessionClockProvider;
        this.workoutCellSource = provider13;
        this.logSource = provider14;
        this.finishFlowSource = provider15;
        this.resultSource = provider16;
        this.finishFlowLogger = flowComponentProvider;
        // The double cast through the raw Provider type lets the shared factory instance be stored
        // as Provider<ResultsFilter>. It is the same object in every factory built.
        this.workoutTypeSource = (javax.inject.Provider<ResultsFilter>) (javax.inject.Provider) PassThroughResultsFilterFactory.InstanceHolder.INSTANCE;
        this.splitIntervalSource = provider17;
        this.deviceTypeSource = provider18;
        this.pacerStateSource = userPreferencesProvider;
        this.pacerUserSource = provider19;
    }

    /**
     * Static entry point that forwards its 27 arguments unchanged to the constructor. Each call
     * gives a new factory, but workoutTypeSource still points at the one shared instance.
     */
    public static WorkoutScreenViewModelFactory create(SettingsWorkoutPreferencesProvider settingsWorkoutPreferencesProvider, javax.inject.Provider<SolriToMonitor> provider2, javax.inject.Provider<BluetoothScanFlow> provider3, javax.inject.Provider<GetRowingCalibrationUseCase> provider4, javax.inject.Provider<SavePrileTecUseCase> provider5, javax.inject.Provider<ObserveWorkoutSettingsUseCase> provider6, javax.inject.Provider<PmWorkoutTypeRepository> provider7, javax.inject.Provider serviceFactory, javax.inject.Provider<SolriToRepository> provider8, javax.inject.Provider<RowingWorkoutListener> provider9, GaltaVanPreferencesProvider galtaVanPreferencesProvider, javax.inject.Provider<AnalyticsListener> provider10, javax.inject.Provider fitnessProvider, javax.inject.Provider<RowingDataProvider> provider11, javax.inject.Provider<WorkoutStateHandler> provider12, javax.inject.Provider intervalSourceProvider, javax.inject.Provider sessionTimerProvider, javax.inject.Provider sessionClockProvider, javax.inject.Provider<CorruptedResultsHolder> provider13, javax.inject.Provider<PrileTecHolder> provider14, javax.inject.Provider<TrySynchronizeErgDataSettingsUseCase> provider15, javax.inject.Provider<SettingsSyncPreferences> provider16, javax.inject.Provider flowComponentProvider, javax.inject.Provider<WorkoutAssemblerFactory> provider17, javax.inject.Provider<WorkoutMetadataProvider> provider18, UserPreferencesProvider userPreferencesProvider, javax.inject.Provider<WorkoutDataSources> provider19) {
        return new WorkoutScreenViewModelFactory(settingsWorkoutPreferencesProvider, provider2, provider3, provider4, provider5, provider6, provider7, serviceFactory, provider8, provider9, galtaVanPreferencesProvider, provider10, fitnessProvider, provider11, provider12, intervalSourceProvider, sessionTimerProvider, sessionClockProvider, provider13, provider14, provider15, provider16, flowComponentProvider, provider17, provider18, userPreferencesProvider, provider19);
    }

    /**
     * An exception thrown by any provider propagates out of get, and no view model is returned.
     */
    @Override // factory.Factory, javax.inject.Provider
    public final Object get() {
        // Every provider is asked again on each call. A new view model is built each time, with
        // whatever instances the providers hand out per call. The argument order must match the
        // AldeRexRootViewModel2 constructor exactly.
        return new AldeRexRootViewModel(this.appSettings.get(), this.bluetoothManager.get(), this.deviceRepository.get(), this.workoutSession.get(), this.rowingDataSource.get(), this.rowingStatusProvider.get(), this.workoutTimer.get(), this.workoutRepository.get(), this.workoutConfigRepository.get(), this.pacerRepository.get(), this.continueWorkoutUseCase.get(), this.paceSwitcherProvider.get(), this.userProfileSource.get(), this.workoutOptionsSource.get(), this.pacerDataMapperSource.get(), this.intervalSource.get(), this.sessionTimerSource.get(), this.sessionClockSource.get(), this.workoutCellSource.get(), this.logSource.get(), this.finishFlowSource.get(), this.resultSource.get(), this.finishFlowLogger.get(), this.workoutTypeSource.get(), this.splitIntervalSource.get(), this.deviceTypeSource.get(), this.pacerStateSource.get(), this.pacerUserSource.get());
    }
}
