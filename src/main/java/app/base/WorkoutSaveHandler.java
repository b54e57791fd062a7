package app.base;

import callbacks.UnaryCallback;

import com.ixravik.domain.models.workout.Workout;
import com.ixravik.domain.models.wrappers.Resource;

import runtime.LambdaBase;
import runtime.NullChecks;

import stdlib.VoidValue;

public final class WorkoutSaveHandler extends LambdaBase implements UnaryCallback {

    public final SingleWorkoutBaseViewModel viewModel;
    public final Workout workout;

    public WorkoutSaveHandler(SingleWorkoutBaseViewModel singleWorkoutBaseViewModel, Workout workout) {
        super(1);
        this.viewModel = singleWorkoutBaseViewModel;
        this.workout = workout;
    }

    /**
     * The resource is only checked for null. With a device connected the workout goes to
     * workoutSource, without one the start result reports success directly.
     */
    @Override
    public final Object invoke(Object obj) {
        Resource it = (Resource) obj;
        NullChecks.parameterNotNull(it, "it");
        boolean z = this.viewModel.connectedDevice.d() != null;
        if (z) {
            this.viewModel.workoutSource.j(this.workout);
        } else {
            this.viewModel.mutableStartResult.j(new Resource.Success<>(VoidValue.INSTANCE));
        }
        return VoidValue.INSTANCE;
    }
}
