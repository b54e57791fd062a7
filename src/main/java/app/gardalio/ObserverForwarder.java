package app.gardalio;

import androidx.lifecycle.Observer;

import app.workout.config.WorkoutCell;
import app.zenronor.RaceData;
import app.zenronor.ZenroNorViewModel;
import kotlin.jvm.internal.Intrinsics;

// Observer shared by several LiveData sources; the index picks the handler. Only the case that
// ZenroNorViewModel uses (2: stroke rate cell -> strokeRateCells) is known.
public final class ObserverForwarder implements Observer {

    public final int index;

    public final Object context;

    public ObserverForwarder(final int index, final Object obj) {
        this.index = index;
        this.context = obj;
    }

    @Override
    public final void onChanged(final Object arg) {
        switch (this.index) {
            case 2:
            default:
                handleStrokeRateCell((WorkoutCell) arg);
                return;
        }
    }

    // Inferred from callers: the mediator strokeRateCells gets its value only here; written like
    // the average pace handler (ObserverDispatcher case 2), main value and a null label.
    private void handleStrokeRateCell(WorkoutCell cell) {
        ZenroNorViewModel model = (ZenroNorViewModel) this.context;
        Intrinsics.checkNotNullParameter(model, "this$0");
        model.strokeRateCells.setValue(new RaceData(cell.mainValue, null));
    }
}
