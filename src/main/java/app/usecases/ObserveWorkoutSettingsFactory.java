package app.usecases;

import app.core2.AppModuleFactory;
import app.data.SolriToMonitor;
import app.data.UserProfileStore;
import app.data.WorkoutPreferences;
import app.di.SettingsWorkoutPreferencesProvider;
import app.di.UserPreferencesProvider;

/**
 * Each get() reads all four providers and returns a new ObserveWorkoutSettingsUseCase. Nothing is
 * cached here.
 */
public final class ObserveWorkoutSettingsFactory implements mp.c_2 {
    public final xq.a_2<SolriToMonitor> bluetoothManager;
    public final xq.a_2<UserProfileStore> userPreferences;
    public final xq.a_2<WorkoutPreferences> settingsWorkoutPreferences;
    public final xq.a_2<cu.b0_2> dispatcher;

    public ObserveWorkoutSettingsFactory(xq.a_2 bluetoothManager, UserPreferencesProvider userPreferences, SettingsWorkoutPreferencesProvider settingsWorkoutPreferences, AppModuleFactory dispatcher) {
        this.bluetoothManager = bluetoothManager;
        this.userPreferences = userPreferences;
        this.settingsWorkoutPreferences = settingsWorkoutPreferences;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object get() {
        SolriToMonitor solriToMonitor = this.bluetoothManager.get();
        UserProfileStore userProfileStore = this.userPreferences.get();
        WorkoutPreferences workoutPreferences = this.settingsWorkoutPreferences.get();
        cu.b0_2 coroutineDispatcher = this.dispatcher.get();
        // The argument order must match the use case constructor: monitor, profile store, workout
        // preferences, dispatcher.
        return new ObserveWorkoutSettingsUseCase(solriToMonitor, userProfileStore, workoutPreferences, coroutineDispatcher);
    }
}
