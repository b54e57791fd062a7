package app.listeners;

import android.view.View;

import com.ixravik.domain.models.DeviceType;
import com.ixravik.domain.models.workout.WorkoutCellPosition;
import com.ixravik.domain.models.workout.WorkoutCellType;
import com.ixravik.domain.models.workout.WorkoutDataScreenType;

import app.screens.WorkoutForceCurveFragment;
import workout.config.DataConfigPresenter;
import workout.config.WorkoutNavigator;

/**
 * The force curve screen's second cell: opens its configuration dialog. Case 4 of
 * SettingsClickListener (the merged click class, left out with the graph screen it also serves),
 * in a class of its own.
 */
public final class ForceCurveSecondCellClickListener implements View.OnClickListener {
    /** The merged class's case number (kept for the callers; this class has only the one case). */
    public final int index;
    public final Object target;

    public ForceCurveSecondCellClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
                {
                    WorkoutForceCurveFragment fragment = (WorkoutForceCurveFragment) this.target;
                    WorkoutNavigator navigator = fragment.coordinator;
                    DeviceType type = fragment.getViewModel().getDeviceType();
                    WorkoutCellType cellType = fragment.getViewModel().secondCellType;
                    // The Second position goes with secondCellType.
                    WorkoutCellPosition position = WorkoutCellPosition.Second;
                    WorkoutDataScreenType screenType = fragment.getViewModel().screenType;
                    ((DataConfigPresenter) navigator).showSingleRowDialog(type, position, cellType, screenType);
                    return;
                }
    }
}
