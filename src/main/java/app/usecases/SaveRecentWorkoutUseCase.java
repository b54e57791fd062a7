package app.usecases;

import com.ixravik.domain.models.workout.Workout;
import app.data.SolriToMonitor;
import datasources.WorkoutRepository;

/**
 * The constructor takes the monitor, then the dispatcher, then the repository.
 * SaveRecentWorkoutFactory passes them in that order.
 */
public final class SaveRecentWorkoutUseCase implements UseCase {
    public final SolriToMonitor bluetoothManager;
    public final cu.b0_2 dispatcher;
    public final WorkoutRepository evriRenPreferences;

    public SaveRecentWorkoutUseCase(SolriToMonitor bluetoothManager, cu.b0_2 dispatcher, WorkoutRepository evriRenPreferences) {
        kr.j_2.f(bluetoothManager, "bluetoothManager");
        kr.j_2.f(dispatcher, "dispatcher");
        kr.j_2.f(evriRenPreferences, "evriRenPreferences");
        this.bluetoothManager = bluetoothManager;
        this.dispatcher = dispatcher;
        this.evriRenPreferences = evriRenPreferences;
    }

    @Override
    public final fu.g_2 execute(Object obj) {
        Workout workout = (Workout) obj;
        // The workout and this use case are captured for each call, so every execute builds its
        // own flow for that one workout.
        StartWorkoutContinuation continuation = new StartWorkoutContinuation(workout, this, null);
        return androidx.lifecycle.e1_2.x(new fu.d1_2<>(continuation), this.dispatcher);
    }

    @Override
    public final cu.e2_2 launch(cu.f0_2 scope, Object input, jr.l_2 block) {
        return UseCase.DefaultImpls.launchOn(this, scope, (Workout) input, block);
    }
}
