/*
 * Builds a new SaveRecentWorkoutUseCase on every get from a monitor, a dispatcher and a
 * WorkoutRepository, taken from three providers.
 */
package app.usecases;

import app.core2.AppModuleFactory;
import app.data.SolriToMonitor;
import app.data.WorkoutRepository;

public final class SaveRecentWorkoutFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<SolriToMonitor> bluetoothManager;
    public final javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> dispatcher;
    public final javax.inject.Provider<WorkoutRepository> recentWorkoutsPreferences;

    /**
     * The dispatcher comes in as an AppModuleFactory kept in a Provider field. The argument order
     * here matches the use case constructor: monitor, dispatcher, repository.
     */
    public SaveRecentWorkoutFactory(javax.inject.Provider bluetoothManager, AppModuleFactory dispatcher, javax.inject.Provider recentWorkoutsPreferences) {
        this.bluetoothManager = bluetoothManager;
        this.dispatcher = dispatcher;
        this.recentWorkoutsPreferences = recentWorkoutsPreferences;
    }

    @Override
    public final Object get() {
        // Each provider is read on every call, and no instance is kept.
        SolriToMonitor solriToMonitor = this.bluetoothManager.get();
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher = this.dispatcher.get();
        WorkoutRepository workoutRepository = this.recentWorkoutsPreferences.get();
        return new SaveRecentWorkoutUseCase(solriToMonitor, coroutineDispatcher, workoutRepository);
    }
}
