package app.workout2;

import androidx.lifecycle.Observer;

import app.velretro.InputFieldState;
import kotlin.jvm.internal.Intrinsics;

/**
 * The distance-input case (kind 4) of the R8-merged app.mirarel.ViewModelObserver: each distance
 * text sets the view model's distance error.
 */
public final class DistanceInputObserver implements Observer {
    public final DistanceSplitsViewModel target;

    public DistanceInputObserver(DistanceSplitsViewModel target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        String text = (String) value;
        DistanceSplitsViewModel splitsViewModel = this.target;
        Intrinsics.checkNotNullParameter(splitsViewModel, "this$0");
        // Null or "" gives Empty. Any other text, including whitespace, gives Default.
        splitsViewModel._distanceErrors.setValue((text == null || text.length() == 0) ? InputFieldState.Empty : InputFieldState.Default);
    }
}
