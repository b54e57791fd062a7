package app.listeners;

import android.view.View;

import com.ixravik.domain.models.DeviceType;
import com.ixravik.domain.models.workout.WorkoutCellPosition;
import com.ixravik.domain.models.workout.WorkoutCellType;
import com.ixravik.domain.models.workout.WorkoutDataScreenType;

import app.base.BaseFragment;
import app.screens.PacerFragment;
import workout.config.DataConfigPresenter;
import workout.config.WorkoutNavigator;

/**
 * The pacer screen's first flipper cell: opens the data configuration dialog for the second cell.
 * Index 4 of app.listeners.NavigationClickListener (the merged click class, left out with the
 * setup screens it also serves), in a class of its own.
 */
public final class PacerSecondCellClickListener implements View.OnClickListener {
    /** The merged class's case number (kept for the callers; this class has only the one case). */
    public final int index;
    public final BaseFragment target;

    public PacerSecondCellClickListener(BaseFragment target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
                {
                    PacerFragment fragment = (PacerFragment) this.target;
                    WorkoutNavigator navigator = fragment.coordinator;
                    DeviceType type = fragment.getViewModel().getDeviceType();
                    WorkoutCellType cellType = fragment.getViewModel().secondCellType;
                    // The Second position pairs with secondCellType.
                    WorkoutCellPosition position = WorkoutCellPosition.Second;
                    WorkoutDataScreenType screenType = fragment.getViewModel().screenType;
                    // Mended: the navigator is the live screens' DataConfigPresenter, whose cell dialog takes these
                    // four values (as the other cells' cases call it).
                    ((DataConfigPresenter) navigator).showSingleRowDialog(type, position, cellType, screenType);
                    return;
                }
    }
}
