/*
 * Handles a click on the medium data pane's third cell by asking the fragment's navigator to show
 * the single-row data configuration dialog for position Third, passing the workout view model's
 * device type, current third-cell type and screen type.
 */
package app.clicklisteners;

import android.view.View;

import com.ixravik.domain.models.DeviceType;
import com.ixravik.domain.models.workout.WorkoutCellPosition;
import com.ixravik.domain.models.workout.WorkoutCellType;
import com.ixravik.domain.models.workout.WorkoutDataScreenType;

import app.ui.panes.MediumAldeRexFragment;
import workout.config.DataConfigPresenter;
import workout.config.WorkoutNavigator;

import kotlin.jvm.internal.Intrinsics;

/**
 * The medium data pane's third cell: opens the data configuration dialog for that cell. (Moved here
 * from the merged app.clicklisteners.WorkoutCellClickListener, whose default kind it was.)
 */
public final class DataCellClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DataCellClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // The target must be a MediumAldeRexFragment; any other object makes this cast throw
        // ClassCastException before anything is shown.
        MediumAldeRexFragment this$02 = (MediumAldeRexFragment) target;
        Intrinsics.checkNotNullParameter(this$02, "this$0");
        // The navigator is cast to DataConfigPresenter below, so it must implement that type for
        // the dialog call to succeed.
        WorkoutNavigator this_$iv = this$02.getNavigator();
        DeviceType workoutType = this$02.getWorkoutViewModel().getDeviceType();
        WorkoutCellType cellType = this$02.getWorkoutViewModel().thirdCell;
        WorkoutCellPosition position = WorkoutCellPosition.Third;
        WorkoutDataScreenType screenType = this$02.getWorkoutViewModel().screenType;
        ((DataConfigPresenter) this_$iv).showSingleRowDialog(workoutType, position, cellType, screenType);
    }
}
