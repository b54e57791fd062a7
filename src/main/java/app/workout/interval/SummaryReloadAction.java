/*
 * No-argument callback that calls submitWorkout on the summary fragment it was built with, then
 * returns Unit. It keeps a reference to that fragment for as long as the callback exists, so each
 * invocation acts on that same fragment instance.
 */
package app.workout.interval;

import com.ixravik.featureworkout.workout.interval.variable.fragments.WorkoutVariableIntervalSummaryFragment;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SummaryReloadAction extends Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {

    public final WorkoutVariableIntervalSummaryFragment fragment;

    public SummaryReloadAction(WorkoutVariableIntervalSummaryFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        WorkoutVariableIntervalSummaryFragment workoutVariableIntervalSummaryFragment = this.fragment;
        int defaultFlag = WorkoutVariableIntervalSummaryFragment.defaultFlag;
        workoutVariableIntervalSummaryFragment.submitWorkout();
        return Unit.INSTANCE;
    }

}
