package app.zenronor;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.workout.config.WorkoutCell;
import kotlin.jvm.internal.Intrinsics;

// Case 1 of the R8-merged app.handlers.ObserverDispatcher, copied out so ZenroNorViewModel does
// not wait on the merged class's other screens.
public final class HeartRateVisibleObserver implements Observer<WorkoutCell> {

    public final ZenroNorViewModel model;

    public HeartRateVisibleObserver(ZenroNorViewModel model) {
        this.model = model;
    }

    @Override
    public final void onChanged(WorkoutCell workoutCell) {
        Intrinsics.checkNotNullParameter(model, "this$0");
        // Heart rate is shown only when the cell's main value is all digits: "72" shows
        // it, "--" hides it.
        model.heartRateVisible.setValue(TextUtils.isDigitsOnly(workoutCell.mainValue));
    }
}
