/*
 * Kotlin one-argument callback that takes a picked TimePickerTime and writes it, formatted, into
 * the single-time view model's total time input. It then calls onRunningChanged with true. The
 * fragment is held only to reach its view model on each call.
 */
package singletime.listeners;

import com.ixravik.core.models.TimePickerTime;
import com.ixravik.featureworkout.workout.single.time.fragments.SingleTimeFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import belnolix.WorkoutSingleTimeViewModel;

import kotlin.Unit;

public final class PrimaryTimePickListener extends Lambda implements kotlin.jvm.functions.Function1 {
    public final SingleTimeFragment fragment;

    public PrimaryTimePickListener(SingleTimeFragment singleTimeFragment) {
        super(1);
        this.fragment = singleTimeFragment;
    }

    @Override
    public final Object invoke(Object o) {
        TimePickerTime it = (TimePickerTime) o;
        Intrinsics.checkNotNullParameter(it, "it");
        WorkoutSingleTimeViewModel workoutViewModel = this.fragment.getWorkoutViewModel();
        Integer hours = it.getHours();
        // A null hour count becomes 0, so hours null, minutes 5 and seconds 30 are formatted from
        // (0, 5, 30). Minutes and seconds are passed as given.
        workoutViewModel.totalTimeInput.setValue(workoutViewModel.formatTime((hours != null ? hours.intValue() : null) == null ? 0 : hours.intValue(), it.getMinutes(), it.getSeconds()));
        this.fragment.getWorkoutViewModel().onRunningChanged(true);
        return Unit.INSTANCE;
    }
}
