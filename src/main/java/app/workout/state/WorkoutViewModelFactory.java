package app.workout.state;

import app.auth3.CalibrationRepository;
import app.core.SettingsRepository;
import app.data.SolriToMonitor;
import app.auth3.StateFlowSource;
import app.data.UserProfileStore;
import app.di.StateFlowSourceFactory;

import app.core.b0_2;

import ui.time.FormattedTimeSplitter;

import workout.support.CellTextFormatter;

/**
 * Provider that builds a new WorkoutRowingDataHandler on every get(). Each dependency is fetched
 * from its own provider at that moment, with no caching.
 */
public final class WorkoutViewModelFactory implements mp.c_2 {

    public final xq.a_2<CalibrationRepository> calibrationRepository;

    public final xq.a_2<CellTextFormatter> rowingRepository;

    public final xq.a_2<SettingsRepository> settingsRepository;

    public final xq.a_2<FormattedTimeSplitter> deviceRepository;

    public final xq.a_2<StateFlowSource> calibrationStatusProvider;

    public final xq.a_2<UserProfileStore> workoutRepository;

    public final xq.a_2<b0_2> workoutLogger;

    public final xq.a_2<SolriToMonitor> bluetoothManager;

    /**
     * Parameters are in a different order from the field declarations. get() passes them in this
     * parameter order, bluetoothManager first, which must match the WorkoutRowingDataHandler
     * constructor.
     */
    public WorkoutViewModelFactory(
            xq.a_2 bluetoothManager,
            xq.a_2 rowingRepository,
            xq.a_2 settingsRepository,
            xq.a_2 deviceRepository,
            xq.a_2 calibrationRepository,
            StateFlowSourceFactory calibrationStatusProvider,
            xq.a_2 workoutRepository,
            xq.a_2 workoutLogger) {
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
        // This is a fresh instance per call, so callers that need one shared handler must keep it
        // themselves.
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
