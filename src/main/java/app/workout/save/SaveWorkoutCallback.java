/*
 * Runs when a Resource result arrives for a view model. If the view model still has a current
 * workout, the given workout is posted to saveWorkout; otherwise saveResult receives a success
 * carrying Unit. The result itself only passes a null check and does not decide the branch.
 */
package app.workout.save;

import com.ixravik.domain.models.workout.Workout;
import com.ixravik.domain.models.wrappers.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SaveWorkoutCallback extends Lambda implements Function1 {
    public final Workout $workout;
    public final WodViewModel $viewModel;

    public SaveWorkoutCallback(WodViewModel viewModel, Workout workout) {
        super(1);
        this.$viewModel = viewModel;
        this.$workout = workout;
    }

    @Override
    public final Object invoke(Object result) {
        Intrinsics.checkNotNullParameter((Resource) result, "it");
        WodViewModel viewModel = this.$viewModel;
        if (viewModel.currentWorkout != null) {
            viewModel.saveWorkout.setValue(this.$workout);
        } else {
            viewModel.saveResult.setValue(new Resource.Success<>(Unit.INSTANCE));
        }
        return Unit.INSTANCE;
    }
}
