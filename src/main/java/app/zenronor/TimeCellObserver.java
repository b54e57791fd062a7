package app.zenronor;

import androidx.lifecycle.Observer;

import app.workout.config.WorkoutCell;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Case 1 of the R8-merged app.gardalio.ObserverRouter (handleTimeCell), copied out so
// ZenroNorViewModel does not wait on the merged class's other screens.
public final class TimeCellObserver implements Observer<WorkoutCell> {

    public final ZenroNorViewModel model;

    public TimeCellObserver(ZenroNorViewModel model) {
        this.model = model;
    }

    /**
     * Values starting with ":" get "0:" in place of the ":"; all others pass unchanged. The
     * second RaceData field is an empty string here, not null as for pace cells.
     */
    @Override
    public final void onChanged(WorkoutCell cell) {
        Intrinsics.checkNotNullParameter(model, "this$0");
        model.timeCells.setValue(new RaceData(
            StringsKt.startsWith(cell.mainValue, ":", false)
            ? StringsKt.replace(cell.mainValue, ":", "0:", false)
            : cell.mainValue, ""
        ));
    }
}
