package workout.table;

import androidx.lifecycle.Observer;

import com.ixravik.domain.models.workout.WorkoutCellType;

/**
 * The workout-table case (kind 6, the default branch) of the R8-merged
 * app.observers.SetupObserver, moved into a class of its own: a new pace cell type recomputes the
 * cell type shown for pace.
 */
public final class PaceCellTypeObserver implements Observer {
    public final Object target;

    public PaceCellTypeObserver(Object target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object property) {
                // The emitted cell type is not used; any emission recomputes the pace cell type.
                WorkoutTableViewModel this$06 = (WorkoutTableViewModel) target;
                WorkoutCellType workoutCellType = (WorkoutCellType) property;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$06, "this$0");
                this$06.updatePaceCellType();
                return;
    }
}
