package app.listeners;

import android.view.View;
import com.ixravik.domain.models.DeviceType;
import com.ixravik.domain.models.workout.WorkoutCellPosition;
import com.ixravik.domain.models.workout.WorkoutCellType;
import com.ixravik.domain.models.workout.WorkoutDataScreenType;
import app.alderex.AldeRexGraphFragment;
import workout.config.DataConfigPresenter;
import workout.config.WorkoutNavigator;

/**
 * The graph screen's first button: the configuration dialog of the second position's cell. The
 * default case of WorkoutCellClickListener (the merged class, left out with the screens it also
 * serves), moved unchanged into a class of its own.
 */
public final class GraphSecondCellClickListener implements View.OnClickListener {
    /** The merged class's case number (kept for the callers; this class has only the one case). */
    public final int index;
    public final Object target;

    public GraphSecondCellClickListener(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            default:
                {
                    AldeRexGraphFragment fragment = (AldeRexGraphFragment) this.target;
                    WorkoutNavigator navigator = fragment.navigator;
                    DeviceType type = fragment.getViewModel().getDeviceType();
                    // Mended: the graph view model keeps the Second position's cell type as firstCellType.
                    WorkoutCellType cellType = fragment.getViewModel().getFirstCellType();
                    // The Second position pairs with secondCellType; each branch must keep its
                    // cell type and position matching.
                    WorkoutCellPosition position = WorkoutCellPosition.Second;
                    WorkoutDataScreenType screenType = fragment.getViewModel().screenType;
                    ((DataConfigPresenter) navigator).showSingleRowDialog(type, position, cellType, screenType);
                    return;
                }
        }
    }
}
