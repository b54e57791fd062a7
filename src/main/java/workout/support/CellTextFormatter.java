/*
 * Contract turning a workout cell type and an optional flag into display text.
 */
package workout.support;

import com.ixravik.domain.models.workout.WorkoutCellType;

public interface CellTextFormatter {
    String formatCell(WorkoutCellType workoutCell, Boolean option6);
}
