/*
 * Dagger factory that builds a WorkoutRowingDataHandler from eight injected providers, calling
 * each provider's get once per build.
 */
package app.workout.state;

import app.usecases.GetRowingCalibrationUseCase;
import app.data.WorkoutPreferences;
import app.data.SolriToMonitor;
import app.auth3.StateFlowSource;
import app.data.UserProfileStore;

import kotlinx.coroutines.CoroutineDispatcher;

import ui.time.FormattedTimeSplitter;

import workout.support.CellTextFormatter;

public final class WorkoutViewModelFactory implements dagger.internal.Factory {

    /**
     * Field names do not match the provided types; for example, rowingRepository supplies a
     * CellTextFormatter and workoutLogger a CoroutineDispatcher, so go by the type parameter when
     * wiring.
     */
    public final javax.inject.Provider<GetRowingCalibrationUseCase> calibrationRepository;

    public final javax.inject.Provider<CellTextFormatter> rowingRepository;

    public final javax.inject.Provider<WorkoutPreferences> settingsRepository;

    public final javax.inject.Provider<FormattedTimeSplitter> deviceRepository;

    public final javax.inject.Provider<StateFlowSource> calibrationStatusProvider;

    public final javax.inject.Provider<UserProfileStore> workoutRepository;

    public final javax.inject.Provider<CoroutineDispatcher> workoutLogger;

    public final javax.inject.Provider<SolriToMonitor> bluetoothManager;

    /**
     * The raw Providers are assigned to typed fields, so each must yield its field's type; a
     * mismatch surfaces as a ClassCastException in get.
     */
    public WorkoutViewModelFactory(
            javax.inject.Provider bluetoothManager,
            javax.inject.Provider rowingRepository,
            javax.inject.Provider settingsRepository,
            javax.inject.Provider deviceRepository,
            javax.inject.Provider calibrationRepository,
            javax.inject.Provider calibrationStatusProvider,
            javax.inject.Provider workoutRepository,
            javax.inject.Provider workoutLogger) {
        this.bluetoothManager = bluetoothManager;
        this.rowingRepository = rowingRepository;
        this.settingsRepository = settingsRepository;
        this.deviceRepository = deviceRepository;
        this.calibrationRepository = calibrationRepository;
        this.calibrationStatusProvider = calibrationStatusProvider;
        this.workoutRepository = workoutRepository;
        this.workoutLogger = workoutLogger;
    }

    @Override
    public final Object get() {
        // Values are passed in the same order as this factory's constructor parameters,
        // bluetoothManager first and workoutLogger last; each call creates a new
        // WorkoutRowingDataHandler.
        return new WorkoutRowingDataHandler(
                this.bluetoothManager.get(),
                this.rowingRepository.get(),
                this.settingsRepository.get(),
                this.deviceRepository.get(),
                this.calibrationRepository.get(),
                this.calibrationStatusProvider.get(),
                this.workoutRepository.get(),
                this.workoutLogger.get());
    }
}
