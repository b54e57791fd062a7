/*
 * Observes rowing data for the pacer screen: each change casts the stored target to PacerViewModel
 * and the value to PmRowing, then reads the split or interval count and the interval type from
 * that value.
 */
package app.workout.pacer;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.ixravik.domain.models.workout.PmRowing;

/**
 * Pacer's rowing-data observer (moved out of the shared app.handlers.UiStateObserver, its default branch).
 */
public final class PacerRowingObserver implements Observer {
    public final Object target;

    public PacerRowingObserver(Object target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        PacerViewModel pacerViewModel = (PacerViewModel) target;
        PmRowing pmRowing = (PmRowing) obj;
        Intrinsics.checkNotNullParameter(pacerViewModel, "this$0");
        // A null PmRowing throws NullPointerException here, and a value of another type fails the
        // cast above.
        pmRowing.getExtraRowingStatus().getSplitOrIntervalCount();
        pmRowing.getRowingStatus().getIntervalType();
    }
}
