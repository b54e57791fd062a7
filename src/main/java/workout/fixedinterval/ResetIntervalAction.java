package workout.fixedinterval;

import com.ixravik.featureworkout.workout.interval.fixed.fragments.WorkoutFixedIntervalFragment;

import jr.a_2;

import kr.l_2;

import yq.t_2;

/**
 * Each call delegates to startWorkoutIfReady. The readiness check belongs to the fragment.
 */
public final class ResetIntervalAction extends l_2 implements a_2 {
    public final WorkoutFixedIntervalFragment fragment;

    public ResetIntervalAction(WorkoutFixedIntervalFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.startWorkoutIfReady();
        return t_2.a;
    }
}
