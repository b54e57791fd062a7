package app.intervals;

import androidx.recyclerview.widget.DiffUtil;

import domain.workout.WorkoutVariableIntervalListModel;

/**
 * areItemsTheSame matches two items only when they are the same instance. areContentsTheSame never
 * reports a match for any pair.
 */
public final class IntervalItemCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        WorkoutVariableIntervalListModel oldItem = (WorkoutVariableIntervalListModel) obj;
        WorkoutVariableIntervalListModel newItem = (WorkoutVariableIntervalListModel) obj2;
        return oldItem == newItem;
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        WorkoutVariableIntervalListModel oldItem = (WorkoutVariableIntervalListModel) obj;
        WorkoutVariableIntervalListModel newItem = (WorkoutVariableIntervalListModel) obj2;
        return false;
    }
}
