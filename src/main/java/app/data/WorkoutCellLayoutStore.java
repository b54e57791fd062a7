/*
 * Keeps which data cell type sits at each position of a workout data screen, keyed by device type,
 * position and screen type. getCellType reads the stored choice and getDefaultCellType the default
 * for the same key. setCell writes one position, saveScreenElements stores a whole screen's
 * element list, and clear resets everything.
 */
package app.data;

import com.ixravik.domain.models.DeviceType;
import com.ixravik.domain.models.workout.WorkoutCellPosition;
import com.ixravik.domain.models.workout.WorkoutCellType;
import com.ixravik.domain.models.workout.WorkoutDataScreenType;
import com.ixravik.domain.models.workout.WorkoutScreenElement;

import java.util.List;

public interface WorkoutCellLayoutStore {
    void clear();

    WorkoutCellType getCellType(DeviceType deviceType, WorkoutCellPosition workoutCellPosition, WorkoutDataScreenType workoutDataScreenType);

    WorkoutCellType getDefaultCellType(DeviceType deviceType, WorkoutCellPosition workoutCellPosition, WorkoutDataScreenType workoutDataScreenType);

    void saveScreenElements(DeviceType deviceType, WorkoutDataScreenType workoutDataScreenType, List<WorkoutScreenElement> list);

    void setCell(DeviceType deviceType, WorkoutCellPosition workoutCellPosition, WorkoutCellType workoutCellType, WorkoutDataScreenType workoutDataScreenType);

    /**
     * Exchanges two cell types on one screen. Its arguments put screen type before device type,
     * the reverse of the other methods.
     */
    void swapCells(WorkoutDataScreenType workoutDataScreenType, DeviceType deviceType, WorkoutCellType workoutCellType, WorkoutCellType workoutCellType2);
}
