package app.clicklisteners;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixravik.domain.models.DeviceType;
import com.ixravik.domain.models.workout.WorkoutCellPosition;
import com.ixravik.domain.models.workout.WorkoutCellType;
import com.ixravik.domain.models.workout.WorkoutDataScreenType;

import app.alderex.AldeRexTableFragment;
import workout.config.DataConfigPresenter;
import workout.config.WorkoutNavigator;

import kotlin.jvm.internal.Intrinsics;

/**
 * The workout table's third button: the fourth cell's configuration dialog. The default case of
 * WorkoutActionClickListener (the merged click class, left out with the screens it also serves),
 * in a class of its own.
 */
public final class TableFourthCellClickListener implements View.OnClickListener {
    /** The merged class's case number (kept for the callers; this class has only the one case). */
    public final int kind;
    public final Fragment fragment;

    public TableFourthCellClickListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
                AldeRexTableFragment this$05 = (AldeRexTableFragment) this.fragment;
                int i5 = AldeRexTableFragment.placeholderIndex;
                WorkoutNavigator workoutNavigator = this$05.component;
                // Throws if navigator was never set. Otherwise it must be a DataConfigPresenter or
                // the cast fails.
                if (workoutNavigator != null) {
                    DeviceType deviceType = this$05.getTableViewModel().getDeviceType();
                    WorkoutCellType cellType = this$05.getTableViewModel()._fourthCellType;
                    // Always configures the fourth cell position. Device, cell and screen type are
                    // read from the table view model at click time.
                    WorkoutCellPosition workoutCellPosition = WorkoutCellPosition.Fourth;
                    WorkoutDataScreenType screenType = this$05.getTableViewModel().screenType;
                    ((DataConfigPresenter) workoutNavigator).showSingleRowDialog(deviceType, workoutCellPosition, cellType, screenType);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("navigator");
                throw null;
    }
}
