/*
 * No-argument callback bound to a WorkoutVariableIntervalSummaryFragment. Invoking it casts the
 * fragment's navigator to WorkoutErrorDialogHelper, calls navigateUp and returns Unit. The cast
 * throws if the navigator is another type.
 */
package app.workout.interval;

import com.ixravik.featureworkout.workout.interval.variable.fragments.WorkoutVariableIntervalSummaryFragment;

import kotlin.jvm.internal.Lambda;

import soldeto.WorkoutErrorDialogHelper;

import kotlin.Unit;

public final class SummaryCompleteAction extends Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {

    public final WorkoutVariableIntervalSummaryFragment fragment;

    public SummaryCompleteAction(WorkoutVariableIntervalSummaryFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        ((WorkoutErrorDialogHelper) this.fragment.getNavigator()).navigateUp();
        return Unit.INSTANCE;
    }

}
