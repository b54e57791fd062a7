/*
 * Given a Workout, returns a flow that invokes a StartWorkoutContinuation made from that workout
 * and this use case, so it can use the monitor and recent-workouts repository held here. The work
 * runs on the injected dispatcher.
 */
package app.usecases;

import com.ixravik.domain.models.workout.Workout;
import app.data.SolriToMonitor;
import app.data.WorkoutRepository;

public final class SaveRecentWorkoutUseCase implements UseCase {
    public final SolriToMonitor bluetoothManager;
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;
    public final WorkoutRepository recentWorkoutsPreferences;

    public SaveRecentWorkoutUseCase(SolriToMonitor bluetoothManager, kotlinx.coroutines.CoroutineDispatcher dispatcher, WorkoutRepository recentWorkoutsPreferences) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bluetoothManager, "bluetoothManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recentWorkoutsPreferences, "recentWorkoutsPreferences");
        this.bluetoothManager = bluetoothManager;
        this.dispatcher = dispatcher;
        this.recentWorkoutsPreferences = recentWorkoutsPreferences;
    }

    @Override
    public final kotlinx.coroutines.flow.Flow execute(Object obj) {
        Workout workout = (Workout) obj;
        // One continuation is made per execute, captured by the flow lambda and invoked on every
        // collection of that flow.
        StartWorkoutContinuation continuation = new StartWorkoutContinuation(workout, this);
        // No error handler is attached, so exceptions from the continuation end the flow and reach
        // the collector.
        return kotlinx.coroutines.flow.FlowKt.flowOn(kotlinx.coroutines.flow.FlowKt.flow((c, k) -> continuation.invoke((kotlinx.coroutines.flow.FlowCollector) c, (kotlin.coroutines.Continuation) k)), this.dispatcher);
    }

    @Override
    public final kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, Object input, kotlin.jvm.functions.Function1 block) {
        // A null Workout passes the cast, and other types throw ClassCastException.
        return UseCase.DefaultImpls.launchOn(this, scope, (Workout) input, block);
    }
}
