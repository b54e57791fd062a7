package app.workout.interval;

import com.ixravik.featureworkout.workout.interval.variable.fragments.WorkoutVariableIntervalSummaryFragment;

import kr.Lambda;

import yq.Unit;

/**
 * A no-argument action for Kotlin callers. Each call submits the workout through the summary
 * fragment.
 */
public final class SummaryReloadAction extends Lambda implements jr.Function0 {

    public final WorkoutVariableIntervalSummaryFragment fragment;

    public SummaryReloadAction(WorkoutVariableIntervalSummaryFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        WorkoutVariableIntervalSummaryFragment workoutVariableIntervalSummaryFragment = this.fragment;
        int defaultFlag = WorkoutVariableIntervalSummaryFragment.defaultFlag;
        // Submits again on every invocation, with no guard against repeated calls.
        workoutVariableIntervalSummaryFragment.submitWorkout();
        return Unit.INSTANCE;
    }

}
