/*
 * Resets the distance field's input state to Default whenever the observed distance text changes,
 * clearing any Error left by an earlier validation.
 */
package workout.create;

import androidx.lifecycle.Observer;

import app.velretro.InputFieldState;

import kotlin.jvm.internal.Intrinsics;

/**
 * Case 7 of the R8-merged app.navbar.EventObserver, moved unchanged.
 */
public final class DistanceTextObserver implements Observer<Object> {
    public final IntervalInputViewModel target;

    public DistanceTextObserver(IntervalInputViewModel target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        IntervalInputViewModel intervalInputViewModel = this.target;
        String distanceText = (String) obj;
        Intrinsics.checkNotNullParameter(intervalInputViewModel, "this$0");
        // The new text itself is not inspected, so even an empty value clears the error.
        intervalInputViewModel.distanceInputState.setValue(InputFieldState.Default);
    }
}
