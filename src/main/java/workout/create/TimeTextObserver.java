package workout.create;

import androidx.lifecycle.Observer;

import app.velretro.InputFieldState;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observer of the rest text, the counterpart of DistanceTextObserver for the rest field: any new
 * rest text resets the rest input state (set to Error by validateField) to Default. kind is the
 * case id the merged class was built with.
 */
public final class TimeTextObserver implements Observer<Object> {
    public final int kind;
    public final IntervalInputViewModel target;

    public TimeTextObserver(int kind, IntervalInputViewModel target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        IntervalInputViewModel intervalInputViewModel = this.target;
        Intrinsics.checkNotNullParameter(intervalInputViewModel, "this$0");
        intervalInputViewModel.restInputState.setValue(InputFieldState.Default);
    }
}
