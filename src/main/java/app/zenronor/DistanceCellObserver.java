package app.zenronor;

import androidx.lifecycle.Observer;

import app.workout.config.WorkoutCell;
import kotlin.jvm.internal.Intrinsics;

// Case 1 of the R8-merged app.navbar.ResourceObserver, copied out so ZenroNorViewModel does not
// wait on the merged class's other screens.
public final class DistanceCellObserver implements Observer<WorkoutCell> {

    public final ZenroNorViewModel zenroNorViewModel;

    public DistanceCellObserver(ZenroNorViewModel zenroNorViewModel) {
        this.zenroNorViewModel = zenroNorViewModel;
    }

    @Override
    public final void onChanged(WorkoutCell workoutCell) {
        Intrinsics.checkNotNullParameter(zenroNorViewModel, "this$0");
        String mainValue = workoutCell.mainValue;
        Intrinsics.checkNotNullParameter(mainValue, "<this>");
        // Text that is not a number leaves parsedValue null, so "abc" sends no update.
        Float parsedValue = kotlin.text.StringsKt.toFloatOrNull(mainValue);
        if (parsedValue != null) {
            // The parsed number is not used further; it only decides whether
            // sendPositionUpdate runs.
            parsedValue.floatValue();
            zenroNorViewModel.sendPositionUpdate();
        }
    }
}
