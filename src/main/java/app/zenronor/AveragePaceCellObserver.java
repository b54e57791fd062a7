package app.zenronor;

import androidx.lifecycle.Observer;

import app.workout.config.WorkoutCell;
import kotlin.jvm.internal.Intrinsics;

// Case 2 of the R8-merged app.gardalio.ObserverDispatcher (handleAveragePaceCell), copied out
// unchanged so ZenroNorViewModel does not wait on the merged class's other screens.
public final class AveragePaceCellObserver implements Observer<WorkoutCell> {

    public final ZenroNorViewModel model;

    public AveragePaceCellObserver(ZenroNorViewModel model) {
        this.model = model;
    }

    /**
     * Only mainValue is carried. The second RaceData field is null here, while time cells pass an
     * empty string. A null cell throws.
     */
    @Override
    public final void onChanged(WorkoutCell cell) {
        Intrinsics.checkNotNullParameter(model, "this$0");
        model.averagePaceCells.setValue(new RaceData(cell.mainValue, null));
    }
}
