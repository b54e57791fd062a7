package app.mirarel;

import androidx.lifecycle.Observer;

import app.alderex.AldeRexTableFragment;

import com.ixravik.domain.models.workout.WorkoutDataScreenType;

import kotlin.jvm.internal.Intrinsics;

/**
 * The workout table refreshes when the screen type whose configuration changed is the table. The
 * default case of ViewModelObserver (the merged observer, left out with the table it also
 * serves), in a class of its own.
 */
public final class TableScreenTypeObserver implements Observer {
    /** The merged class's case number (kept for the callers; this class has only the one case). */
    public final int kind;
    public final Object target;

    public TableScreenTypeObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
                WorkoutDataScreenType workoutDataScreenType = (WorkoutDataScreenType) value;
                AldeRexTableFragment fragment = (AldeRexTableFragment) this.target;
                int index = AldeRexTableFragment.placeholderIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only the Table screen type triggers a refresh. Every other type is ignored.
                if (workoutDataScreenType == WorkoutDataScreenType.Table) {
                    fragment.getTableViewModel().refreshTable();
                    return;
                }
                return;
    }
}
