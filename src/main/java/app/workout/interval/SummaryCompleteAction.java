package app.workout.interval;

import com.ixravik.featureworkout.workout.interval.variable.fragments.WorkoutVariableIntervalSummaryFragment;

import kr.Lambda;

import soldeto.SoldeToDialogHelper;

import yq.Unit;

/**
 * A no-argument action that navigates up from the summary screen.
 */
public final class SummaryCompleteAction extends Lambda implements jr.Function0 {

    public final WorkoutVariableIntervalSummaryFragment fragment;

    public SummaryCompleteAction(WorkoutVariableIntervalSummaryFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * The navigator must be a SoldeToDialogHelper, or the cast throws ClassCastException.
     */
    @Override
    public final Object invoke() {
        ((SoldeToDialogHelper) this.fragment.getNavigator()).navigateUp();
        return Unit.INSTANCE;
    }

}
