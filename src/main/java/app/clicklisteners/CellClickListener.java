package app.clicklisteners;

import android.view.View;

import com.ixravik.domain.models.workout.WorkoutCellPosition;

import app.screens.PacerFragment;
import kotlin.jvm.internal.Intrinsics;
import workout.config.DataConfigPresenter;
import workout.config.WorkoutNavigator;

/**
 * The pacer screen's third flipper cell: opens the data configuration dialog for the fourth cell.
 * Kind 1 of app.clicklisteners.WorkoutCellClickListener (the merged click class, left out with the
 * logbook details it also serves), in a class of its own.
 */
public final class CellClickListener implements View.OnClickListener {
    /** The merged class's case number (kept for the callers; this class has only the one case). */
    public final int kind;
    public final Object target;

    public CellClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
                PacerFragment this$0_kind1 = (PacerFragment) target;
                PacerFragment this$0_1 = this$0_kind1;
                {
                    PacerFragment this$0 = this$0_1;
                    int initialValue = PacerFragment.INITIAL_VALUE;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    WorkoutNavigator workoutNavigator = this$0.coordinator;
                    // A navigator not yet set throws through throwUninitialized. The throw null
                    // after it is never reached and only ends the branch for the compiler.
                    if (workoutNavigator != null) {
                        ((DataConfigPresenter) workoutNavigator).showSingleRowDialog(this$0.getPacerViewModel().getDeviceType(), WorkoutCellPosition.Fourth, this$0.getPacerViewModel().fourthCellType, this$0.getPacerViewModel().screenType);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("navigator");
                        throw null;
                    }
                }
    }
}
