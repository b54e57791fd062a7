package app.gardalio;

import androidx.lifecycle.Observer;

import app.animation.LapRecorder;
import app.workout.config.WorkoutCell;
import app.zenronor.RaceLap;
import app.zenronor.ZenroNorViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Observer shared by several LiveData sources; the index picks the handler. Only the case that
// ZenroNorViewModel uses (2: heartRateObserver on the heart rate cell) is known.
public final class ObserverRelay implements Observer {

    public final int index;

    public final Object context;

    public ObserverRelay(final int index, final Object obj) {
        this.index = index;
        this.context = obj;
    }

    @Override
    public final void onChanged(final Object arg) {
        switch (this.index) {
            case 2:
            default:
                handleHeartRateCell((WorkoutCell) arg);
                return;
        }
    }

    // Inferred from callers: LapRecorder reads and resets heartRateTracker's min, max, ending and
    // average list at each lap end, and nothing else writes them, so the heart rate observer
    // records each numeric reading there. Readings that are not a number ("--") are skipped.
    private void handleHeartRateCell(WorkoutCell cell) {
        ZenroNorViewModel model = (ZenroNorViewModel) this.context;
        Intrinsics.checkNotNullParameter(model, "this$0");
        LapRecorder recorder = model.realtimeDataManager;
        Integer heartRate = StringsKt.toIntOrNull(cell.mainValue);
        if (recorder == null || heartRate == null) {
            return;
        }
        RaceLap tracker = recorder.heartRateTracker;
        tracker.heartRateMin = Math.min(tracker.heartRateMin, heartRate);
        tracker.heartRateMax = Math.max(tracker.heartRateMax, heartRate);
        tracker.heartRateEnding = heartRate;
        tracker.heartRatesForAverage.add(heartRate);
    }
}
