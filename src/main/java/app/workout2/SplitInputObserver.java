package app.workout2;

import androidx.lifecycle.Observer;

import app.velretro.InputFieldState;
import kotlin.jvm.internal.Intrinsics;

/**
 * The split-input case (case 6) of the R8-merged app.navbar.ResourceObserver: any new split text
 * resets the view model's split error.
 */
public final class SplitInputObserver implements Observer {
    public final DistanceSplitsViewModel target;

    public SplitInputObserver(DistanceSplitsViewModel target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        DistanceSplitsViewModel distanceSplitsViewModel = this.target;
        String splitText = (String) obj;
        Intrinsics.checkNotNullParameter(distanceSplitsViewModel, "this$0");
        // Any new split text, whatever its content, resets the split error to Default.
        distanceSplitsViewModel._splitErrors.setValue(InputFieldState.Default);
    }
}
