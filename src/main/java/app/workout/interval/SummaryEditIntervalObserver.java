package app.workout.interval;

import androidx.lifecycle.Observer;

import com.ixravik.domain.models.workout.WorkoutIntervalState;
import com.ixravik.featureworkout.workout.interval.variable.fragments.WorkoutVariableIntervalSummaryFragment;

import app.workout.navigation.WorkoutIntervalNavigatorImpl;

/**
 * The variable-interval summary's interval to edit or add (intervalStateResult): opens the interval
 * form with it. Case 7 of the merged ViewModelEventObserver, moved here; caseIndex is that case id.
 */
public final class SummaryEditIntervalObserver implements Observer {
    public final int caseIndex;
    public final Object owner;

    public SummaryEditIntervalObserver(int caseIndex, Object owner) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object data) {
                WorkoutVariableIntervalSummaryFragment fragment = (WorkoutVariableIntervalSummaryFragment) owner;
                WorkoutIntervalState state = (WorkoutIntervalState) data;
                int flag = WorkoutVariableIntervalSummaryFragment.defaultFlag;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((WorkoutIntervalNavigatorImpl) fragment.getNavigator()).navigateToVariableInterval(state);
    }
}
