package workout.create;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Source observer of validInput for the goal type: like the other validInput sources
 * (InputChangeObserver), any change rechecks validity, since updateValidity reads the text of the
 * selected goal type. kind is the case id the merged class was built with.
 */
public final class GoalTypeObserver implements Observer<Object> {
    public final int kind;
    public final IntervalInputViewModel target;

    public GoalTypeObserver(int kind, IntervalInputViewModel target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        IntervalInputViewModel intervalInputViewModel = this.target;
        Intrinsics.checkNotNullParameter(intervalInputViewModel, "this$0");
        intervalInputViewModel.updateValidity();
    }
}
