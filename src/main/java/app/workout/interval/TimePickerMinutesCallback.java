/*
 * One-argument callback that casts its argument to TimePickerTime and rejects null with the Kotlin
 * check. It then writes the picked minutes and seconds, formatted by the static
 * IntervalInputViewModel.formatTime, into the view model's _restText.
 */
package app.workout.interval;

import com.ixravik.core.models.TimePickerTime;
import com.ixravik.featureworkout.workout.interval.variable.fragments.WorkoutVariableIntervalFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import workout.create.IntervalInputViewModel;

import kotlin.Unit;

public final class TimePickerMinutesCallback extends Lambda<Unit> implements kotlin.jvm.functions.Function1<Object, Unit> {

    public final WorkoutVariableIntervalFragment fragment;

    public TimePickerMinutesCallback(WorkoutVariableIntervalFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object o) {
        TimePickerTime it = (TimePickerTime)o;
        Intrinsics.checkNotNullParameter(it, "it");
        WorkoutVariableIntervalFragment workoutVariableIntervalFragment = this.fragment;
        int zero = WorkoutVariableIntervalFragment.ZERO;
        IntervalInputViewModel viewModel = this.fragment.getViewModel();
        // Any hours the picked time carries are not read, so only minutes and seconds reach the
        // rest text.
        int minutes = it.getMinutes();
        int seconds = it.getSeconds();
        viewModel._restText.setValue(IntervalInputViewModel.formatTime(minutes, seconds));
        return Unit.INSTANCE;
    }
}
