package app.usecases;

import app.core2.AppModuleFactory;
import app.data.SolriToMonitor;
import datasources.WorkoutRepository;

/**
 * Returns a new SaveRecentWorkoutUseCase on every get().
 */
public final class SaveRecentWorkoutFactory implements mp.c_2 {
    public final xq.a_2<SolriToMonitor> bluetoothManager;
    public final xq.a_2<cu.b0_2> dispatcher;
    public final xq.a_2<WorkoutRepository> evriRenPreferences;

    public SaveRecentWorkoutFactory(xq.a_2 bluetoothManager, AppModuleFactory dispatcher, xq.a_2 evriRenPreferences) {
        this.bluetoothManager = bluetoothManager;
        this.dispatcher = dispatcher;
        this.evriRenPreferences = evriRenPreferences;
    }

    @Override
    public final Object get() {
        SolriToMonitor solriToMonitor = this.bluetoothManager.get();
        cu.b0_2 coroutineDispatcher = this.dispatcher.get();
        // The repository is read third and passed last. This matches the constructor order:
        // monitor, dispatcher, repository.
        WorkoutRepository workoutRepository = this.evriRenPreferences.get();
        return new SaveRecentWorkoutUseCase(solriToMonitor, coroutineDispatcher, workoutRepository);
    }
}
