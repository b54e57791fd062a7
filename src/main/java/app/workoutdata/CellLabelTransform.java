/*
 * Maps a WorkoutCell to an adjusted copy, chosen by the cell type fixed at construction;
 * WorkoutDataLargeViewModel applies it to its first cell's LiveData.
 */
package app.workoutdata;

import app.workout.config.WorkoutCell;

import com.ixravik.domain.models.workout.WorkoutCellType;

public final class CellLabelTransform<I, O> implements androidx.arch.core.util.Function {

    public final WorkoutCellType cellType;

    public final WorkoutDataLargeViewModel viewModel;

    public CellLabelTransform(WorkoutCellType type, WorkoutDataLargeViewModel viewModel) {
        this.cellType = type;
        this.viewModel = viewModel;
    }

    /**
     * Time and TimeCountDown yield a copy with null in its first two arguments. RestTimeShort
     * yields a copy carrying formatCell's result for this type, called with a null second
     * argument. Any other type returns the same input object unchanged.
     */
    @Override
    public final Object apply(Object input) {
        WorkoutCell workoutCell = (WorkoutCell) input;
        WorkoutCellType cellType = this.cellType;
        switch (cellType) {
            case Time:
            case TimeCountDown:
                workoutCell = WorkoutCell.copy(workoutCell, null, null, false, null, 253);
                break;
            case RestTimeShort:
                workoutCell = WorkoutCell.copy(workoutCell, this.viewModel.cellsLabelHelper.formatCell(this.cellType, null), null, false, null, 253);
                break;
            default:
                break;
        }

        return workoutCell;
    }
}
