package singletime.listeners;

import com.ixravik.core.models.TimePickerTime;
import com.ixravik.featureworkout.workout.single.time.fragments.SingleTimeFragment;

import kr.j_2;
import kr.l_2;

import belnolix.WorkoutSingleTimeViewModel;

import yq.t_2;

/**
 * Handles a pick from the secondary time picker: the picked time becomes the split time input and
 * the view model is told running is false.
 */
public final class SecondaryTimePickListener extends l_2 implements jr.l_2 {
    public final SingleTimeFragment fragment;

    public SecondaryTimePickListener(SingleTimeFragment singleTimeFragment) {
        super(1);
        this.fragment = singleTimeFragment;
    }

    @Override
    public final Object invoke(Object o) {
        TimePickerTime it = (TimePickerTime) o;
        j_2.f(it, "it");
        WorkoutSingleTimeViewModel workoutViewModel = this.fragment.getWorkoutViewModel();
        Integer hours = it.getHours();
        // A missing hours value counts as 0, so 1 min 45 s is formatted from 0, 1 and 45.
        workoutViewModel.splitTimeInput.j(workoutViewModel.formatTime(hours == null ? 0 : hours.intValue(), it.getMinutes(), it.getSeconds()));
        this.fragment.getWorkoutViewModel().onRunningChanged(false);
        return t_2.a;
    }
}
