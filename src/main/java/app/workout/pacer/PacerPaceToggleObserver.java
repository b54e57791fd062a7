/*
 * Rebuilds the pacer view model's pacerData whenever the pace/power toggle changes. The new
 * Boolean is not passed on; buildPacerData recomputes the whole pacer data from the view model's
 * state, and setting pacerData notifies its observers.
 */
package app.workout.pacer;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pacer's pace/power toggle observer (moved out of the shared app.handlers.ResultsGraphObserver, its default branch).
 */
public final class PacerPaceToggleObserver implements Observer {
    public final Object target;

    public PacerPaceToggleObserver(Object target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        PacerViewModel pacerViewModel = (PacerViewModel) target;
        Boolean value = (Boolean) obj;
        Intrinsics.checkNotNullParameter(pacerViewModel, "this$0");
        pacerViewModel.pacerData.setValue(pacerViewModel.buildPacerData());
    }
}
