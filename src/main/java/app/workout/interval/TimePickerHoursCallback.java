/*
 * One-argument callback for a time picker. The Object argument is cast to TimePickerTime, so any
 * other type throws, and null is rejected by the Kotlin check. Hours, minutes and seconds are
 * formatted by the view model and written to its _timeText, so observers of that value see the new
 * time.
 */
package app.workout.interval;

import app.workout.WorkoutTimeViewModel;

import com.ixravik.core.models.TimePickerTime;
import com.ixravik.featureworkout.workout.interval.variable.fragments.WorkoutVariableIntervalFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class TimePickerHoursCallback extends Lambda<Unit> implements kotlin.jvm.functions.Function1<Object, Unit> {

    public final WorkoutVariableIntervalFragment fragment;

    public TimePickerHoursCallback(WorkoutVariableIntervalFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object o) {
        TimePickerTime it = (TimePickerTime)o;
        Intrinsics.checkNotNullParameter(it, "it");
        WorkoutVariableIntervalFragment workoutVariableIntervalFragment = this.fragment;
        int zero = WorkoutVariableIntervalFragment.ZERO;
        WorkoutTimeViewModel viewModel = this.fragment.getViewModel();
        Integer hours = it.getHours();
        // A null hours value counts as 0: hours null, minutes 5 and seconds 30 become
        // formatTime(0, 5, 30).
        int intValue = hours != null ? hours.intValue() : 0;
        int minutes = it.getMinutes();
        int seconds = it.getSeconds();
        viewModel._timeText.setValue(viewModel.formatTime(intValue, minutes, seconds));
        return Unit.INSTANCE;
    }
}
