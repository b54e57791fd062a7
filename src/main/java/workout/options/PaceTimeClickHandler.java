/*
 * Function reference bound to a WorkoutOptionsFragment for onPaceTimeClick, which opens a pace
 * time picker. It reads the current workout time from the workout view model and hands the options
 * view model a TimePickerDialogModel with three wheels, matching the m:ss.z pattern shown in the
 * title. A missing workout time starts every wheel at 0.
 */
package workout.options;

import com.ixravik.core.models.TimePickerDialogModel;
import com.ixravik.core.models.TimePickerEntry;
import com.ixravik.core.models.TimePickerValueFormat;
import com.ixravik.domain.models.workout.WorkoutTime;
import com.ixravik.ergdata.R;

import heartratezone.SingleWorkoutViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import timepicker.TimePickerResultListener;

import kotlin.Unit;

public final class PaceTimeClickHandler extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        WorkoutOptionsFragment workoutOptionsFragment = (WorkoutOptionsFragment)receiver;
        int defaultMode = WorkoutOptionsFragment.defaultMode;
        TimePickerResultListener optVm = workoutOptionsFragment.getOptionsViewModel();
        SingleWorkoutViewModel woVm = workoutOptionsFragment.getWorkoutViewModel();
        String paceTypeLabel = workoutOptionsFragment.getString(R.string.workout_create_single_common_picker_pace_type_label);
        // Throws if getString returned null, before any dialog is built.
        Intrinsics.checkNotNullExpressionValue(paceTypeLabel, "getString(R.string.workout_create_single_common_picker_pace_type_label)");
        woVm.getClass();
        WorkoutTime workoutTime = woVm.getWorkoutTime();
        // The title is the localized pace label followed by " (m:ss.z)", naming the three wheel
        // fields.
        String title = Intrinsics.stringPlus(paceTypeLabel, " (m:ss.z)");
        // First wheel runs 0 to 9 in steps of 1 with the SINGLE format, starting at the large time
        // unit.
        TimePickerEntry timePickerEntry = new TimePickerEntry(0, 9, 1, workoutTime == null ? 0 : workoutTime.getLargeTimeUnit(), TimePickerValueFormat.SINGLE);
        int mediumTimeUnit = workoutTime == null ? 0 : workoutTime.getMediumTimeUnit();
        TimePickerValueFormat timePickerValueFormat = TimePickerValueFormat.DOUBLE;
        // Middle wheel runs 0 to 59 with the DOUBLE format, unlike the two SINGLE outer wheels.
        TimePickerEntry timePickerEntry1 = new TimePickerEntry(0, 59, 1, mediumTimeUnit, timePickerValueFormat);
        // Last wheel runs 0 to 9; for a stored time of 2, 5, 3 the wheels open at 2, 05 and 3.
        TimePickerEntry timePickerEntry2 = new TimePickerEntry(0, 9, 1, workoutTime != null ? workoutTime.getSmallTimeUnit() : 0, TimePickerValueFormat.SINGLE);
        // The second model argument is left null.
        optVm.onModelSelected(new TimePickerDialogModel(title, null, timePickerEntry, timePickerEntry1, timePickerEntry2));
        return Unit.INSTANCE;
    }

    public PaceTimeClickHandler(WorkoutOptionsFragment workoutOptionsFragment) {
        super(0, workoutOptionsFragment, WorkoutOptionsFragment.class, "onPaceTimeClick", "onPaceTimeClick()V", 0);
    }
}
