/*
 * Callback that ignores its argument and reports a started workout back to
 * WorkoutFixedIntervalViewModel, choosing where to report by whether a device is connected.
 */
package qualetec;

import com.ixravik.domain.models.wrappers.Resource;
import com.ixravik.domain.models.workout.Workout;

import kotlin.Unit;

public final class StartWorkoutResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final WorkoutFixedIntervalViewModel viewModel;
    public final Workout workout;

    public StartWorkoutResultHandler(WorkoutFixedIntervalViewModel workoutFixedIntervalViewModel, Workout workout) {
        super(1);
        this.viewModel = workoutFixedIntervalViewModel;
        this.workout = workout;
    }

    @Override
    public final Object invoke(Object result) {
        // With a connected device the workout itself is posted, which workoutResource wraps in a
        // Resource.Success; without one, only a Success holding Unit is posted.
        if (this.viewModel.deviceState.getValue() != null) {
            this.viewModel.workout.setValue(this.workout);
        } else {
            this.viewModel.startWorkoutResult.setValue(new Resource.Success<>(Unit.INSTANCE));
        }
        return Unit.INSTANCE;
    }
}
