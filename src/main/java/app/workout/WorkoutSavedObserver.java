package app.workout;

import com.ixravik.domain.models.workout.Workout;
import com.ixravik.domain.models.wrappers.Resource;

import yq.t_2;

/**
 * Runs after a save. With a device present the workout goes to workoutLiveData; otherwise only a
 * success result is posted.
 */
public final class WorkoutSavedObserver
extends kr.l_2
implements jr.l_2 {
    public final WorkoutVariableIntervalSummaryViewModel this$0;
    public final Workout workout;

    public WorkoutSavedObserver(WorkoutVariableIntervalSummaryViewModel workoutVariableIntervalSummaryViewModel, Workout workout) {
        super(1);
        this.this$0 = workoutVariableIntervalSummaryViewModel;
        this.workout = workout;
    }

    @Override
    public final Object invoke(Object it) {
        if (this.this$0.deviceState.d() != null) {
            this.this$0.workoutLiveData.j(this.workout);
        } else {
            this.this$0.workoutResult.j(new Resource.Success<>(t_2.a));
        }
        return t_2.a;
    }
}
