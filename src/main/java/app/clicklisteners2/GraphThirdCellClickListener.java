package app.clicklisteners2;

import android.view.View;
import com.ixravik.domain.models.workout.WorkoutCellPosition;
import app.alderex.AldeRexGraphFragment;
import workout.config.DataConfigPresenter;
import workout.config.WorkoutNavigator;
import kotlin.jvm.internal.Intrinsics;

/**
 * The graph screen's second button: the configuration dialog of the third position's cell. The
 * default case of ClickRouter (the merged class, left out with the screens it also serves), moved
 * unchanged into a class of its own.
 */
public final class GraphThirdCellClickListener implements View.OnClickListener {
    /** The merged class's case number (kept for the callers; this class has only the one case). */
    public final int caseIndex;
    public final Object target;

    public GraphThirdCellClickListener(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            default:
                AldeRexGraphFragment aldeRexGraphFragment = (AldeRexGraphFragment) this.target;
                int i7 = AldeRexGraphFragment.placeholderIndex;
                Intrinsics.checkNotNullParameter(aldeRexGraphFragment, "this$0");
                // Opens the single-row dialog for the Third cell position, with the device type,
                // second cell type and default screen type taken from the graph view model.
                WorkoutNavigator workoutNavigator2 = aldeRexGraphFragment.navigator;
                if (workoutNavigator2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigator");
                    throw null;
                }
                ((DataConfigPresenter) workoutNavigator2).showSingleRowDialog(aldeRexGraphFragment.getGraphViewModel().getDeviceType(), WorkoutCellPosition.Third, aldeRexGraphFragment.getGraphViewModel().getSecondCellType(), aldeRexGraphFragment.getGraphViewModel().screenType);
                return;
        }
    }
}
