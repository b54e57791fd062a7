package app.clicklisteners2;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.screens.WorkoutForceCurveFragment;
import workout.config.DataConfigPresenter;
import workout.config.WorkoutNavigator;

import kotlin.jvm.internal.Intrinsics;

/**
 * The force curve screen's header button: back to the screen that hosts it. Case 4 of ClickRouter
 * (the merged click class, left out with the graph screen it also serves), in a class of its own.
 */
public final class ForceCurveCloseClickListener implements View.OnClickListener {
    /** The merged class's case number (kept for the callers; this class has only the one case). */
    public final int caseIndex;
    public final Fragment target;

    public ForceCurveCloseClickListener(int i, Fragment fragment) {
        this.caseIndex = i;
        this.target = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
                WorkoutForceCurveFragment workoutForceCurveFragment = (WorkoutForceCurveFragment) this.target;
                int i5 = WorkoutForceCurveFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(workoutForceCurveFragment, "this$0");
                // The navigator must be a DataConfigPresenter, or the cast below throws
                // ClassCastException.
                WorkoutNavigator workoutNavigator = workoutForceCurveFragment.coordinator;
                if (workoutNavigator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigator");
                    throw null;
                }
                ((DataConfigPresenter) workoutNavigator).returnToHost();
                return;
    }
}
