package app.workout.pacer;

import app.workout.state.WorkoutScreenData;

import checks.NullChecks;

public final class RowingDataHolder2 {
    public final WorkoutScreenData rowingDataHandler;
    
    public RowingDataHolder2(WorkoutScreenData rowingDataHandler) {
        // The wrapped screen data must be non-null; mappers read it directly.
        NullChecks.checkNotNullParameter(rowingDataHandler, "rowingDataHandler");
        this.rowingDataHandler = rowingDataHandler;
    }
}
