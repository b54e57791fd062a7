package app.gardalio;

import androidx.lifecycle.Observer;

import app.ui.panes.MediumAldeRexFragment;

import com.ixravik.domain.models.workout.WorkoutDataScreenType;

import kotlin.jvm.internal.Intrinsics;

/**
 * The medium pane's data screen type: reapplies the workout configuration when its screen's
 * configuration changed. (Moved here from the merged app.gardalio.ObserverRouter, whose index 6 it
 * was.)
 */
public final class DataScreenTypeObserver implements Observer<WorkoutDataScreenType> {

    public DataScreenTypeObserver(final int index, final Object obj) {
        this.index = index;
        this.context = obj;
    }

    @Override
    public final void onChanged(final WorkoutDataScreenType arg) {
        handleDataScreenType(arg);
    }

    /**
     * Only the Medium screen type reapplies the workout configuration. Other types and null do
     * nothing.
     */
    private void
    handleDataScreenType(WorkoutDataScreenType dataScreenType) {
        MediumAldeRexFragment fragment = (MediumAldeRexFragment)this.context;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        //~~~~ start body ~~~~//
        WorkoutDataScreenType medium = WorkoutDataScreenType.Medium;
        if (dataScreenType == medium) {
            fragment.getWorkoutViewModel().applyConfiguration();
        }
    }


    public final int index;
    public final Object context;
}
