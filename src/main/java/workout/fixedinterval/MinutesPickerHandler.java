package workout.fixedinterval;

import com.ixravik.core.models.TimePickerTime;
import com.ixravik.featureworkout.workout.interval.fixed.fragments.WorkoutFixedIntervalFragment;

import kr.l_2;

import workout.create.IntervalInputViewModel;

import yq.t_2;

public final class MinutesPickerHandler extends l_2 implements jr.l_2 {
    public final WorkoutFixedIntervalFragment fragment;

    public MinutesPickerHandler(WorkoutFixedIntervalFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // A value that is not a TimePickerTime throws ClassCastException.
        TimePickerTime time = (TimePickerTime) value;
        // Minutes and seconds are formatted together into restText, so each pick replaces the
        // whole text.
        this.fragment.getViewModel().restText.j(IntervalInputViewModel.formatTime(time.getMinutes(), time.getSeconds()));
        return t_2.a;
    }
}
