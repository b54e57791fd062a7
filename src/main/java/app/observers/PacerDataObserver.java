package app.observers;

import androidx.lifecycle.Observer;

import com.ixravik.domain.models.Value;
import com.ixravik.domain.models.pacer.PacerData;
import com.ixravik.domain.models.workout.enums.IntervalType;

import app.databinding5.PacerScreenBinding;
import app.screens.PacerFragment;
import app.workout.pacer.PacerViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * The pacer view shows the pacer data; in a rest the buoy line is reset, and near the finish it
 * makes its last run. Case 5 of app.observers.MainScreenObserver (the merged observer, left out
 * with the main activity and logbook screens it also serves), in a class of its own.
 */
public final class PacerDataObserver implements Observer<Object> {
    /** The merged class's case number (kept for the callers; this class has only the one case). */
    public final int kind;
    public final Object target;

    public PacerDataObserver(final int kind, final Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onChanged(final Object property) {
                PacerFragment this$05 = (PacerFragment) target;
                PacerData pacerData = (PacerData) property;
                int initialValue = PacerFragment.INITIAL_VALUE;
                ((PacerScreenBinding) this$05.getBinding()).pacerContainer.setPacerData(pacerData);
                IntervalType intervalType = this$05.getPacerViewModel().rowingDataHandler.getCurrentIntervalType();
                // With no current interval type, the interval counts as work, not rest.
                boolean isRest = intervalType != null ? intervalType.isRest() : false;
                // During rest the buoy line is reset and the finish-line check below is skipped.
                if (isRest) {
                    this$05.getPacerViewModel().pacerBuoyLineDataHelper.reset();
                    return;
                }
                PacerViewModel pacerViewModel = this$05.getPacerViewModel();
                Value<Float> distanceToProjectedFinish = pacerData.getDistanceToFinish();
                Intrinsics.checkNotNullParameter(distanceToProjectedFinish, "distanceToProjectedFinish");
                boolean isFinishLine = false;
                if (distanceToProjectedFinish instanceof Value.Data) {
                    Value.Data data = (Value.Data) distanceToProjectedFinish;
                    // Only a Data value strictly above 0 and at most 25 counts as the finish line;
                    // 25 qualifies, while 0, 25.5 or a non-Data value do not.
                    if (((Number) data.getData()).floatValue() > 0.0F && ((Number) data.getData()).floatValue() <= 25.0F) {
                        isFinishLine = true;
                    }
                }
                if (isFinishLine) {
                    // Mended: the helper has no update; near the finish its resume plays the last run of the buoy
                    // line to the finish line (RunningState.onResume).
                    this$05.getPacerViewModel().pacerBuoyLineDataHelper.resume();
                    return;
                }
                // Outside the finish range the buoy line is left as it is.
    }
}
