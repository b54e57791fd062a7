/*
 * Decorates a WorkoutCellLayoutStore so that cell edits raise a shared sync flag. Reads of current
 * and default cell types pass through after null checks, and saveScreenElements() writes the whole
 * list without flagging. setCell() and swapCells() always delegate and then set the DirtyFlagStore
 * to dirty, with no check that anything changed.
 */
package app.syncprefs;

import app.data.DirtyFlagStore;
import app.data.WorkoutCellLayoutStore;
import com.ixravik.domain.models.DeviceType;
import com.ixravik.domain.models.workout.WorkoutCellPosition;
import com.ixravik.domain.models.workout.WorkoutCellType;
import com.ixravik.domain.models.workout.WorkoutDataScreenType;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

// Delegating store that marks settings for sync after cell edits.
public final class SyncingWorkoutCellPreferences implements WorkoutCellLayoutStore {
    /**
     * The real layout store, where every read and write lands.
     */
    public final WorkoutCellLayoutStore delegate;
    /**
     * Set to true after each setCell and swapCells call, and never cleared here.
     */
    public final DirtyFlagStore syncPreferences;

    public SyncingWorkoutCellPreferences(WorkoutCellLayoutStore delegate, DirtyFlagStore syncPreferences) {
        this.delegate = delegate;
        this.syncPreferences = syncPreferences;
    }

    @Override
    public final void clear() {
        // clear() passes through and does not flag.
        delegate.clear();
    }

    @Override
    public final WorkoutCellType getCellType(DeviceType deviceType, WorkoutCellPosition workoutCellPosition, WorkoutDataScreenType workoutDataScreenType) {
        // The arguments are checked in a different order than they are passed, so whichever null
        // is checked first decides the exception's message.
        Intrinsics.checkNotNullParameter(workoutDataScreenType, "dataScreen");
        Intrinsics.checkNotNullParameter(workoutCellPosition, "position");
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        return delegate.getCellType(deviceType, workoutCellPosition, workoutDataScreenType);
    }

    @Override
    public final WorkoutCellType getDefaultCellType(DeviceType deviceType, WorkoutCellPosition workoutCellPosition, WorkoutDataScreenType workoutDataScreenType) {
        Intrinsics.checkNotNullParameter(workoutDataScreenType, "dataScreen");
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        Intrinsics.checkNotNullParameter(workoutCellPosition, "position");
        return delegate.getDefaultCellType(deviceType, workoutCellPosition, workoutDataScreenType);
    }

    @Override
    public final void saveScreenElements(DeviceType deviceType, WorkoutDataScreenType workoutDataScreenType, List list) {
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        Intrinsics.checkNotNullParameter(workoutDataScreenType, "screenType");
        Intrinsics.checkNotNullParameter(list, "elementList");
        // A bulk save of a screen's elements reaches the delegate without setting the flag, unlike
        // the single-cell edits below.
        delegate.saveScreenElements(deviceType, workoutDataScreenType, list);
    }

    @Override
    public final void setCell(DeviceType deviceType, WorkoutCellPosition workoutCellPosition, WorkoutCellType workoutCellType, WorkoutDataScreenType workoutDataScreenType) {
        Intrinsics.checkNotNullParameter(workoutDataScreenType, "screenType");
        Intrinsics.checkNotNullParameter(workoutCellPosition, "position");
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        Intrinsics.checkNotNullParameter(workoutCellType, "cellType");
        delegate.setCell(deviceType, workoutCellPosition, workoutCellType, workoutDataScreenType);
        Unit unit = Unit.INSTANCE;
        // Flags even when the new cell type equals the stored one, since no comparison is made. A
        // throw from the delegate skips the flag.
        syncPreferences.setDirty(true);
    }

    @Override
    public final void swapCells(WorkoutDataScreenType workoutDataScreenType, DeviceType deviceType, WorkoutCellType workoutCellType, WorkoutCellType workoutCellType2) {
        Intrinsics.checkNotNullParameter(workoutDataScreenType, "screenType");
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        Intrinsics.checkNotNullParameter(workoutCellType, "topBoxOutputCellType");
        Intrinsics.checkNotNullParameter(workoutCellType2, "leftBoxOutputCellType");
        // The arguments reach the delegate in this method's own order: screen type, device type,
        // then the two cell types.
        delegate.swapCells(workoutDataScreenType, deviceType, workoutCellType, workoutCellType2);
        Unit unit = Unit.INSTANCE;
        // Works like setCell: the flag is set on every completed swap, including a swap where both
        // cell types are the same.
        syncPreferences.setDirty(true);
    }
}
