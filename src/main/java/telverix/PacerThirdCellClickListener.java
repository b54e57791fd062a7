package telverix;

import android.view.View;

import com.ixravik.domain.models.workout.WorkoutCellPosition;

import app.base.BaseFragment;
import app.screens.PacerFragment;
import kotlin.jvm.internal.Intrinsics;
import workout.config.DataConfigPresenter;
import workout.config.WorkoutNavigator;

/**
 * The pacer screen's second flipper cell: opens the data configuration dialog for the third cell.
 * Kind 4 of telverix.WorkoutCellClickListener (the merged click class, left out with the setup
 * screens it also serves), in a class of its own.
 */
public final class PacerThirdCellClickListener implements View.OnClickListener {
    /** The merged class's case number (kept for the callers; this class has only the one case). */
    public final int kind;
    public final BaseFragment owner;

    public PacerThirdCellClickListener(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.owner = baseFragment;
    }

    @Override
    public final void onClick(View view) {
                {
                    PacerFragment fragment = (PacerFragment) owner;
                    int initTrigger = PacerFragment.initTrigger;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    WorkoutNavigator workoutNavigator = fragment.coordinator;
                    // The coordinator must also be a DataConfigPresenter, or the cast fails. This
                    // opens the single-row dialog for the third cell with the pacer view model's
                    // options.
                    if (workoutNavigator != null) {
                        // Mended: the dialog's arguments were the setup screen's (options, error event, input observer);
                        // the cell dialog takes the device type, the position, the cell's type and the screen type.
                        ((DataConfigPresenter) workoutNavigator).showSingleRowDialog(fragment.getPacerViewModel().getDeviceType(), WorkoutCellPosition.Third, fragment.getPacerViewModel().thirdCellType, fragment.getPacerViewModel().screenType);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("navigator");
                        throw null;
                    }
                }
    }
}
