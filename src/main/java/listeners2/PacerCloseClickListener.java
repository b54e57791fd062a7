package listeners2;

import android.view.View;

import app.screens.PacerFragment;
import workout.config.DataConfigPresenter;
import workout.config.WorkoutNavigator;

/**
 * The pacer screen's close control: goes back to the live screens' host. Case 5 of
 * listeners2.ActionClickListener (the merged click class, left out with the settings screens it
 * also serves), in a class of its own.
 */
public final class PacerCloseClickListener implements View.OnClickListener {
    /** The merged class's case number (kept for the callers; this class has only the one case). */
    public final int caseId;
    public final Object target;

    public PacerCloseClickListener(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
                PacerFragment pacerFragment = (PacerFragment) target;
                int initialValue = PacerFragment.INITIAL_VALUE;
                WorkoutNavigator workoutNavigator = pacerFragment.coordinator;
                ((DataConfigPresenter) workoutNavigator).returnToHost();
    }
}
