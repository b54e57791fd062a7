package app.workout.interval;

import android.view.View;

import com.ixravik.featureworkout.workout.interval.variable.fragments.WorkoutVariableIntervalFragment;

/**
 * The variable-interval form's save click: publishes the goal with its options. Case 4 of the
 * merged listeners2.ActionClickListener, moved here; caseId is that case id.
 */
public final class PublishIntervalClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object target;

    public PublishIntervalClickListener(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
                WorkoutVariableIntervalFragment workoutVariableIntervalFragment = (WorkoutVariableIntervalFragment) target;
                int zero = WorkoutVariableIntervalFragment.ZERO;
                // Case 4 publishes the options of the variable interval fragment.
                workoutVariableIntervalFragment.publishOptions();
    }
}
