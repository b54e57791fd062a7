package workout.click;

import android.view.View;

import com.ixravik.domain.models.workout.WorkoutCellPosition;

import app.screens.WorkoutForceCurveFragment;
import workout.config.DataConfigPresenter;
import workout.config.WorkoutNavigator;

import kotlin.jvm.internal.Intrinsics;

/**
 * The force curve screen's fourth cell: opens its configuration dialog. Case 2 of
 * SecondaryClickHandler (the merged click class, left out with the settings screens it also
 * serves), in a class of its own.
 */
public final class ForceCurveFourthCellClickListener implements View.OnClickListener {
    /** The merged class's case number (kept for the callers; this class has only the one case). */
    public final int kind;
    public final Object target;

    public ForceCurveFourthCellClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(final View view) {
        // The merged class's switch, kept so the moved case's break ends it as before.
        switch (this.kind) {
            default:
                final WorkoutForceCurveFragment workoutForceCurveFragment = (WorkoutForceCurveFragment) this.target;
                int INITIAL_VALUE = WorkoutForceCurveFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(workoutForceCurveFragment, "this$0");
                final WorkoutNavigator navigator = workoutForceCurveFragment.coordinator;
                // A null coordinator ends the click with an exception before any dialog shows.
                if (navigator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigator");
                    throw null;
                }
                ((DataConfigPresenter) navigator).showSingleRowDialog(
                        workoutForceCurveFragment.getForceCurveViewModel().getDeviceType(),
                        WorkoutCellPosition.Fourth,
                        workoutForceCurveFragment.getForceCurveViewModel().fourthCellType,
                        workoutForceCurveFragment.getForceCurveViewModel().screenType
                );
                break;
        }
    }
}
