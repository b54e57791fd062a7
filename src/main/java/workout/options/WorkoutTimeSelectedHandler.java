/*
 * Receives a time chosen in the picker, builds a WorkoutTime from its minutes, seconds and
 * optional tenths, converts that to seconds and posts the formatted string to the workout view
 * model's paceTime LiveData, so observers of that field see the new pace.
 */
package workout.options;

import androidx.lifecycle.MutableLiveData;

import com.ixravik.core.models.TimePickerTime;
import com.ixravik.domain.models.measurementunits.RoundingStrategy;
import com.ixravik.domain.models.workout.WorkoutTime;

import heartratezone.SingleWorkoutViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import workout.support.WorkoutFormatter;

import kotlin.Unit;

public final class WorkoutTimeSelectedHandler extends Lambda implements kotlin.jvm.functions.Function1 {
    public WorkoutTimeSelectedHandler(WorkoutOptionsFragment workoutOptionsFragment) {
        super(1);
        this.fragment = workoutOptionsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        TimePickerTime timePickerTime1 = (TimePickerTime)obj;
        // A null picker result throws here instead of failing later.
        Intrinsics.checkNotNullParameter(timePickerTime1, "it");
        SingleWorkoutViewModel woVm = this.fragment.getWorkoutViewModel();
        int mins = timePickerTime1.getMinutes();
        int secs = timePickerTime1.getSeconds();
        Integer secsTenths = timePickerTime1.getSecondsTenths();
        woVm.getClass();
        // Missing tenths count as 0, so 1 minute, 45 seconds and null tenths give WorkoutTime(1,
        // 45, 0).
        WorkoutTime workoutTime = new WorkoutTime(mins, secs, secsTenths == null ? 0 : secsTenths.intValue());
        MutableLiveData<String> paceTime = woVm.paceTime;
        RoundingStrategy roundingStrategy = WorkoutFormatter.roundDown;
        // MutableLiveData.setValue must run on the main thread, so this callback is expected to be
        // invoked there.
        paceTime.setValue(WorkoutFormatter.formatHoursMinutesSecondsTenths(workoutTime.minutesSecondsTenthsOfSecondToSeconds()));
        return Unit.INSTANCE;
    }

    public final WorkoutOptionsFragment fragment;
}
