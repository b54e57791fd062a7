/*
 * A LiveData map function bound to one cell type. For Time and TimeCountDown it returns a copy of
 * each WorkoutCell made with false passed to copy, and any other type returns the cell unchanged.
 */
package app.workout.pacer;

import com.ixravik.domain.models.workout.WorkoutCellType;

import app.workout.config.WorkoutCell;

public final class WorkoutCellTypeMapper<I, O> implements androidx.arch.core.util.Function {
    public final WorkoutCellType workoutCellType;
    
    public WorkoutCellTypeMapper(WorkoutCellType workoutCellType) {
        this.workoutCellType = workoutCellType;
    }
    
    @Override
    public final Object apply(Object input) {
        WorkoutCell workoutCell = (WorkoutCell) input;
        WorkoutCellType cellType = this.workoutCellType;
        // A null cell type makes this switch throw NullPointerException.
        switch (cellType) {
            case Time:
            case TimeCountDown:
                workoutCell = WorkoutCell.copy(workoutCell, null, null, false, null, 253);
                break;
            default:
                break;
        }
        return workoutCell;
    }
}
