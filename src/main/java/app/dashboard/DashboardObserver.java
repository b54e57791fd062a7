package app.dashboard;

import androidx.lifecycle.Observer;
import com.ixravik.domain.models.workout.PmRowing;
import com.ixravik.domain.models.workout.enums.WorkoutType;
import app.alderex.AldeRexGraphFragment;
import workout.table.GraphScreenViewModel;
import workout.table.PastPointPinReference;
import workout.table.SingleWorkoutPinningReference;

/**
 * The graph screen: on each rowing update, how the graph's last point is pinned at a rest (every
 * rest for intervals, else at the workout's end). The default case of ScreenObserver (the merged
 * class, left out with the screens it also serves), moved unchanged into a class of its own, under
 * the name the graph fragment imports.
 */
public final class DashboardObserver implements Observer<Object> {
    /** The merged class's case number (kept for the callers; this class has only the one case). */
    public final int id;
    public final Object target;

    public DashboardObserver(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.id) {
            // Any unlisted id lands here and must target a AldeRexGraphFragment.
            default: {
                AldeRexGraphFragment fragment = (AldeRexGraphFragment) this.target;
                PmRowing rowing = (PmRowing) value;
                GraphScreenViewModel graphViewModel = fragment.getGraphViewModel();
                WorkoutType workoutType = rowing.getRowingStatus().getWorkoutType();
                // The pinning strategy is rebuilt on every PmRowing update. A null workout type
                // counts as non-interval and gets SingleWorkoutPinningReference.
                boolean isIntervalType = workoutType != null && workoutType.isIntervalType();
                // Mended: the view model runs restCallback at each rest; the interval pinning is
                // PastPointPinReference (it pins at every rest).
                graphViewModel.restCallback = isIntervalType
                        ? new PastPointPinReference(graphViewModel)
                        : new SingleWorkoutPinningReference(graphViewModel);
                return;
            }
        }
    }
}
