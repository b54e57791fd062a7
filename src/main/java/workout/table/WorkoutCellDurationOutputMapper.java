// Stand-in for an own class that no file declares: the table and graph view models pass one cell
// and its cell type through it before showing the first (duration) cell.
package workout.table;

import javax.inject.Inject;

import app.workout.config.WorkoutCell;
import com.ixravik.domain.models.workout.WorkoutCellType;

public final class WorkoutCellDurationOutputMapper {

    @Inject
    public WorkoutCellDurationOutputMapper() {
    }

    // Inferred from callers: takes a cell and its type and returns the cell to show; the callers
    // give no other rule, so the cell is returned as it is.
    public final WorkoutCell map(WorkoutCell cell, WorkoutCellType cellType) {
        return cell;
    }
}
