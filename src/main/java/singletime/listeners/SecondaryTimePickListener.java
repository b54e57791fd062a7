/*
 * Kotlin one-argument callback for the secondary picker. It formats the picked time into the view
 * model's split time input, then calls onRunningChanged with false, where PrimaryTimePickListener
 * passes true.
 */
package singletime.listeners;

import com.ixravik.core.models.TimePickerTime;
import com.ixravik.featureworkout.workout.single.time.fragments.SingleTimeFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import belnolix.WorkoutSingleTimeViewModel;

import kotlin.Unit;

public final class SecondaryTimePickListener extends Lambda implements kotlin.jvm.functions.Function1 {
    public final SingleTimeFragment fragment;

    public SecondaryTimePickListener(SingleTimeFragment singleTimeFragment) {
        super(1);
        this.fragment = singleTimeFragment;
    }

    @Override
    public final Object invoke(Object o) {
        TimePickerTime it = (TimePickerTime) o;
        Intrinsics.checkNotNullParameter(it, "it");
        WorkoutSingleTimeViewModel workoutViewModel = this.fragment.getWorkoutViewModel();
        Integer hours = it.getHours();
        // Null hours map to 0 before formatting. The split input is stored before
        // onRunningChanged(false) runs, so that call happens after the new value is in place.
        workoutViewModel.splitTimeInput.setValue(workoutViewModel.formatTime(hours == null ? 0 : hours.intValue(), it.getMinutes(), it.getSeconds()));
        this.fragment.getWorkoutViewModel().onRunningChanged(false);
        return Unit.INSTANCE;
    }
}
