/*
 * Holds the shared WorkoutScreenData so the pacer label mapper can read the interval type and
 * device type from it.
 */
package app.workout.pacer;

import app.workout.state.WorkoutScreenData;

import kotlin.jvm.internal.Intrinsics;

public final class RowingDataHolder2 {
    public final WorkoutScreenData rowingDataHandler;
    
    public RowingDataHolder2(WorkoutScreenData rowingDataHandler) {
        Intrinsics.checkNotNullParameter(rowingDataHandler, "rowingDataHandler");
        this.rowingDataHandler = rowingDataHandler;
    }
}
