/*
 * No-argument callback that asks the held WorkoutFixedIntervalFragment to start its workout if
 * ready, then returns Unit.
 */
package workout.fixedinterval;

import com.ixravik.featureworkout.workout.interval.fixed.fragments.WorkoutFixedIntervalFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ResetIntervalAction extends Lambda<Unit> implements Function0<Unit> {
    public final WorkoutFixedIntervalFragment fragment;

    public ResetIntervalAction(WorkoutFixedIntervalFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        // Any readiness check happens inside the fragment on each call; this action only forwards.
        this.fragment.startWorkoutIfReady();
        return Unit.INSTANCE;
    }
}
