/*
 * Callback for a TimePickerTime pick that formats the picked minutes and seconds with
 * IntervalInputViewModel.formatTime. The text is stored as _restText on the fragment's view model.
 */
package workout.fixedinterval;

import com.ixravik.core.models.TimePickerTime;
import com.ixravik.featureworkout.workout.interval.fixed.fragments.WorkoutFixedIntervalFragment;

import kotlin.jvm.internal.Lambda;

import workout.create.IntervalInputViewModel;

import kotlin.Unit;

public final class MinutesPickerHandler extends Lambda<Unit> implements kotlin.jvm.functions.Function1<TimePickerTime, Unit> {
    public final WorkoutFixedIntervalFragment fragment;

    public MinutesPickerHandler(WorkoutFixedIntervalFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(TimePickerTime value) {
        TimePickerTime time = (TimePickerTime) value;
        // The fragment's view model is looked up on each call, and each pick replaces the previous
        // rest text; both minutes and seconds go into the text.
        this.fragment.getViewModel()._restText.setValue(IntervalInputViewModel.formatTime(time.getMinutes(), time.getSeconds()));
        return Unit.INSTANCE;
    }
}
