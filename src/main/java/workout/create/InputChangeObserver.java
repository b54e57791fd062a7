package workout.create;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * The validity case of the R8-merged observers (app.handlers.ObserverDispatcher case 6,
 * app.gardalio.ObserverDispatcher and ObserverRouter case 4), moved unchanged: the new text is
 * not used; any change rechecks validity. kind is the case id the merged class was built with.
 */
public final class InputChangeObserver implements Observer<Object> {
    public final int kind;
    public final IntervalInputViewModel target;

    public InputChangeObserver(int kind, IntervalInputViewModel target) {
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
