/*
 * A one-argument callback that ignores its argument and branches on whether deviceState currently
 * holds a device. If it does, the callback publishes the captured workout through workoutLiveData.
 * If not, it reports Resource.Success of Unit on workoutResult.
 */
package app.workout;

import com.ixravik.domain.models.workout.Workout;
import com.ixravik.domain.models.wrappers.Resource;

import kotlin.Unit;

public final class WorkoutSavedObserver
extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function1 {
    public final WorkoutVariableIntervalSummaryViewModel this$0;
    public final Workout workout;

    public WorkoutSavedObserver(WorkoutVariableIntervalSummaryViewModel workoutVariableIntervalSummaryViewModel, Workout workout) {
        super(1);
        this.this$0 = workoutVariableIntervalSummaryViewModel;
        this.workout = workout;
    }

    @Override
    public final Object invoke(Object it) {
        // LiveData.setValue must run on the main thread, so this callback has to be invoked there.
        if (this.this$0.deviceState.getValue() != null) {
            this.this$0.workoutLiveData.setValue(this.workout);
        } else {
            this.this$0.workoutResult.setValue(new Resource.Success<>(Unit.INSTANCE));
        }
        return Unit.INSTANCE;
    }
}
