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
 * The graph screen's third button: the configuration dialog of the fourth position's cell. The
 * default case of SettingsClickListener (the merged class, left out with the screens it also
 * serves), moved unchanged into a class of its own.
 */
public final class GraphFourthCellClickListener implements View.OnClickListener {
    /** The merged class's case number (kept for the callers; this class has only the one case). */
    public final int index;
    public final Object target;

    public GraphFourthCellClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            default:
                {
                    // Any index above 5 lands here and needs a AldeRexGraphFragment; this
                    // branch opens the fourth cell.
                    AldeRexGraphFragment fragment = (AldeRexGraphFragment) this.target;
                    WorkoutNavigator navigator = fragment.navigator;
                    DeviceType type = fragment.getViewModel().getDeviceType();
                    // Mended: the graph view model keeps the Fourth position's cell type as thirdCellType.
                    WorkoutCellType cellType = fragment.getViewModel().getThirdCellType();
                    WorkoutCellPosition position = WorkoutCellPosition.Fourth;
                    WorkoutDataScreenType screenType = fragment.getViewModel().screenType;
                    ((DataConfigPresenter) navigator).showSingleRowDialog(type, position, cellType, screenType);
                    return;
                }
        }
    }
}
