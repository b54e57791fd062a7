package workout.click;

import android.view.View;

import com.ixravik.domain.models.workout.WorkoutCellPosition;

import app.screens.WorkoutForceCurveFragment;
import workout.config.DataConfigPresenter;
import workout.config.WorkoutNavigator;

import kotlin.jvm.internal.Intrinsics;

/**
 * The force curve screen's third cell: opens its configuration dialog. Case 2 of ClickHandler (the
 * merged click class, left out with the graph screen it also serves), in a class of its own.
 */
public final class ForceCurveThirdCellClickListener implements View.OnClickListener {
    /** The merged class's case number (kept for the callers; this class has only the one case). */
    public final int index;
    public final Object target;

    public ForceCurveThirdCellClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // The merged class's switch, kept so the moved case's break ends it as before.
        switch (this.index) {
            default:
                final WorkoutForceCurveFragment workoutForceCurveFragment = (WorkoutForceCurveFragment) this.target;
                int INITIAL_VALUE = WorkoutForceCurveFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(workoutForceCurveFragment, "this$0");
                final WorkoutNavigator navigator = workoutForceCurveFragment.coordinator;
                // A null coordinator ends the click with an exception instead of opening a dialog.
                if (navigator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigator");
                    throw null;
                }
                ((DataConfigPresenter) navigator).showSingleRowDialog(
                        workoutForceCurveFragment.getForceCurveViewModel().getDeviceType(),
                        WorkoutCellPosition.Third,
                        workoutForceCurveFragment.getForceCurveViewModel().thirdCellType,
                        workoutForceCurveFragment.getForceCurveViewModel().screenType
                );
                break;
        }
    }
}
