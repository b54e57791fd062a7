package app.intervals;

import androidx.recyclerview.widget.n_2;

import domain.workout.WorkoutVariableIntervalListModel;

/**
 * b matches two items only when they are the same instance. a never reports a match for any pair.
 */
public final class IntervalItemCallback extends n_2.d_2 {
    @Override
    public final boolean b(Object obj, Object obj2) {
        WorkoutVariableIntervalListModel oldItem = (WorkoutVariableIntervalListModel) obj;
        WorkoutVariableIntervalListModel newItem = (WorkoutVariableIntervalListModel) obj2;
        return oldItem == newItem;
    }

    @Override
    public final boolean a(Object obj, Object obj2) {
        WorkoutVariableIntervalListModel oldItem = (WorkoutVariableIntervalListModel) obj;
        WorkoutVariableIntervalListModel newItem = (WorkoutVariableIntervalListModel) obj2;
        return false;
    }
}
