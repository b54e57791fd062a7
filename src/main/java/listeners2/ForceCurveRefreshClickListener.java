package listeners2;

import android.view.View;

import app.screens.WorkoutForceCurveFragment;

/**
 * The force curve screen's refresh: applies its cell configuration again. Case 4 of
 * ScreenClickListener (the merged click class, left out with the settings screens it also serves),
 * in a class of its own.
 */
public final class ForceCurveRefreshClickListener implements View.OnClickListener {
    /** The merged class's case number (kept for the callers; this class has only the one case). */
    public final int caseId;
    public final Object target;

    public ForceCurveRefreshClickListener(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
                WorkoutForceCurveFragment workoutForceCurveFragment = (WorkoutForceCurveFragment) target;
                int initialValue = WorkoutForceCurveFragment.INITIAL_VALUE;
                // Case 4 reloads the force-curve data.
                workoutForceCurveFragment.getForceCurveViewModel().applyConfiguration();
                return;
    }
}
