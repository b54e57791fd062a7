package heartratezone;

import androidx.lifecycle.Observer;

import app.units.MetricUnit;

import com.ixravik.domain.models.workout.enums.HeartRateZone;

import kotlin.jvm.internal.Intrinsics;

/**
 * Case 3 of the R8-merged app.mirarel.ViewModelObserver, moved unchanged; the enum switch map it
 * read (cases 1, 2, 3 for PACE, WATTS, CALS) is written as a switch on the unit.
 */
public final class PacerModeObserver implements Observer<Object> {
    public final SingleWorkoutViewModel target;

    public PacerModeObserver(SingleWorkoutViewModel target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        MetricUnit metricUnit = (MetricUnit) value;
        SingleWorkoutViewModel workoutViewModel = this.target;
        HeartRateZone heartRateZone = SingleWorkoutViewModel.DEFAULT_HEART_RATE_ZONE;
        Intrinsics.checkNotNullParameter(workoutViewModel, "this$0");
        // A null unit changes nothing. Each unit clears the other two inputs, which leaves exactly
        // one filled.
        if (metricUnit == null) {
            return;
        }
        switch (metricUnit) {
            case PACE:
                workoutViewModel.wattsInput.setValue("");
                workoutViewModel.calorieInput.setValue("");
                return;
            case WATTS:
                workoutViewModel.paceTime.setValue("");
                workoutViewModel.calorieInput.setValue("");
                return;
            case CALS:
                workoutViewModel.wattsInput.setValue("");
                workoutViewModel.paceTime.setValue("");
                return;
        }
    }
}
