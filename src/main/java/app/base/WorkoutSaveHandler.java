/*
 * Callback that receives a Resource and ignores what it holds. It routes its captured workout
 * according to whether a device is connected.
 */
package app.base;

import kotlin.jvm.functions.Function1;

import com.ixravik.domain.models.workout.Workout;
import com.ixravik.domain.models.wrappers.Resource;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class WorkoutSaveHandler extends Lambda implements Function1 {

    public final SingleWorkoutBaseViewModel viewModel;
    public final Workout workout;

    public WorkoutSaveHandler(SingleWorkoutBaseViewModel singleWorkoutBaseViewModel, Workout workout) {
        super(1);
        this.viewModel = singleWorkoutBaseViewModel;
        this.workout = workout;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource it = (Resource) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // With a device, the workout goes to workoutSource and so on to workoutLiveData. Without
        // one, only startResult receives Success, and the workout is not published.
        boolean z = this.viewModel.connectedDevice.getValue() != null;
        if (z) {
            this.viewModel.workoutSource.setValue(this.workout);
        } else {
            this.viewModel.mutableStartResult.setValue(new Resource.Success<>(Unit.INSTANCE));
        }
        return Unit.INSTANCE;
    }
}
