package workout.options;

import androidx.lifecycle.i0_2;

import com.ixravik.core.models.TimePickerTime;
import com.ixravik.domain.models.measurementunits.RoundingStrategy;
import com.ixravik.domain.models.workout.WorkoutTime;

import heartratezone.SingleWorkoutViewModel;

import kr.j_2;
import kr.l_2;

import workout.support.WorkoutFormatter;

import yq.t_2;

/**
 * Takes a picked time and writes it, formatted, into the workout view model's paceTime.
 */
public final class WorkoutTimeSelectedHandler extends l_2 implements jr.l_2 {
    public WorkoutTimeSelectedHandler(WorkoutOptionsFragment workoutOptionsFragment) {
        super(1);
        this.fragment = workoutOptionsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        TimePickerTime timePickerTime1 = (TimePickerTime)obj;
        j_2.f(timePickerTime1, "it");
        SingleWorkoutViewModel woVm = this.fragment.getWorkoutViewModel();
        int mins = timePickerTime1.getMinutes();
        int secs = timePickerTime1.getSeconds();
        Integer secsTenths = timePickerTime1.getSecondsTenths();
        woVm.getClass();
        // A picker value without tenths counts as 0 tenths, so 1:59 becomes WorkoutTime(1, 59, 0).
        WorkoutTime workoutTime = new WorkoutTime(mins, secs, secsTenths == null ? 0 : secsTenths.intValue());
        i0_2<String> paceTime = woVm.paceTime;
        RoundingStrategy roundingStrategy = WorkoutFormatter.roundDown;
        paceTime.j(WorkoutFormatter.formatHoursMinutesSecondsTenths(workoutTime.minutesSecondsTenthsOfSecondToSeconds()));
        return t_2.a;
    }

    public final WorkoutOptionsFragment fragment;
}
