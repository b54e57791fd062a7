/*
 * Copies each pace string posted to it into the target view model's paceTimeInput, so that input
 * follows the observed source.
 */
package heartratezone;

import androidx.lifecycle.Observer;

import com.ixravik.domain.models.workout.enums.HeartRateZone;

import kotlin.jvm.internal.Intrinsics;

/**
 * Case 5 of the R8-merged app.navbar.ResourceObserver, moved unchanged: forwards the pace text to
 * paceTimeInput.
 */
public final class PaceTimeForwardObserver implements Observer<Object> {
    public final SingleWorkoutViewModel target;

    public PaceTimeForwardObserver(SingleWorkoutViewModel target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        SingleWorkoutViewModel singleWorkoutViewModel = this.target;
        // A value that is not a String fails this cast with ClassCastException.
        String paceTime = (String) obj;
        HeartRateZone zone = SingleWorkoutViewModel.DEFAULT_HEART_RATE_ZONE;
        Intrinsics.checkNotNullParameter(singleWorkoutViewModel, "this$0");
        // The text is passed on as it is, null included, with no trimming or validation.
        singleWorkoutViewModel.paceTimeInput.setValue(paceTime);
    }
}
