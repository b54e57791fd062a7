package qualetec;

import com.ixravik.domain.models.wrappers.Resource;
import com.ixravik.domain.models.workout.Workout;

import yq.t_2;

public final class StartWorkoutResultHandler extends kr.l_2 implements jr.l_2 {
    public final WorkoutFixedIntervalViewModel viewModel;
    public final Workout workout;

    public StartWorkoutResultHandler(WorkoutFixedIntervalViewModel workoutFixedIntervalViewModel, Workout workout) {
        super(1);
        this.viewModel = workoutFixedIntervalViewModel;
        this.workout = workout;
    }

    @Override
    public final Object invoke(Object result) {
        if (this.viewModel.deviceState.d() != null) {
            this.viewModel.workout.j(this.workout);
        } else {
            this.viewModel.startWorkoutResult.j(new Resource.Success<>(t_2.a));
        }
        return t_2.a;
    }
}
