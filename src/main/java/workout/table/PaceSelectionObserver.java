package workout.table;

import androidx.lifecycle.Observer;

/**
 * The workout-table case (kind 7, the default branch) of the R8-merged
 * app.observers.MainScreenObserver, moved into a class of its own: switching pace on or off
 * recomputes the cell type shown for pace.
 */
public final class PaceSelectionObserver implements Observer {
    public final Object target;

    public PaceSelectionObserver(Object target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object property) {
                // Every kind above 6 lands here; the Boolean is ignored and any change just
                // recomputes the pace cell type.
                WorkoutTableViewModel this$07 = (WorkoutTableViewModel) target;
                Boolean bool = (Boolean) property;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$07, "this$0");
                this$07.updatePaceCellType();
                return;
    }
}
