/*
 * Opens the time picker for the single-time screen's split value, prefilled with the split the
 * view model parses, under the request key split_picker_request. Each click rebuilds the dialog
 * model from current view-model state, so the picker starts at the latest split. The fragment's
 * navigator must already be set, or the click throws.
 */
package singletime.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixravik.core.models.TimePickerDialogModel;
import com.ixravik.core.models.TimePickerEntry;
import com.ixravik.core.models.TimePickerValueFormat;
import com.ixravik.domain.models.workout.WorkoutTime;
import com.ixravik.ergdata.R;
import com.ixravik.featureworkout.workout.single.time.fragments.SingleTimeFragment;

import belnolix.WorkoutSingleTimeViewModel;
import kotlin.jvm.internal.Intrinsics;
import seldelio.TimePacePickerNavigator;

/**
 * The single-time screen's split field: opens the time picker on the parsed split time (moved out
 * of the merged WorkoutActionClickListener, case 3).
 */
public final class SplitTimeClickListener implements View.OnClickListener {
    /**
     * Declared as Fragment but cast to SingleTimeFragment on each click; the constructor accepts
     * only that type, so the cast holds.
     */
    public final Fragment fragment;

    public SplitTimeClickListener(SingleTimeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
                SingleTimeFragment this$04 = (SingleTimeFragment) this.fragment;
                int i4 = SingleTimeFragment.DEFAULT_VALUE;
                TimePacePickerNavigator timePickerNavigator = this$04.navigator;
                if (timePickerNavigator != null) {
                    WorkoutSingleTimeViewModel workoutViewModel = this$04.getWorkoutViewModel();
                    String string5 = this$04.getString(R.string.workout_create_single_common_picker_split_time_type_label);
                    WorkoutTime workoutTime2 = workoutViewModel.parseSplitTime();
                    // Hours range from 0 to 9 as one digit, and minutes and seconds from 0 to 59
                    // as two digits, matching the h:mm:ss suffix added to the label; a split of
                    // 1:05:30 opens with 1, 5 and 30 selected.
                    TimePickerDialogModel timePickerDialogModel = new TimePickerDialogModel(Intrinsics.stringPlus(string5, " (h:mm:ss)"), new TimePickerEntry(0, 9, 1, workoutTime2.getLargeTimeUnit(), TimePickerValueFormat.SINGLE), new TimePickerEntry(0, 59, 1, workoutTime2.getMediumTimeUnit(), TimePickerValueFormat.DOUBLE), new TimePickerEntry(0, 59, 1, workoutTime2.getSmallTimeUnit(), TimePickerValueFormat.DOUBLE), null);
                    timePickerNavigator.openTimePacePicker("split_picker_request", timePickerDialogModel);
                    return;
                }
                // Reached only when navigator is still null: Kotlin's lateinit check throws
                // UninitializedPropertyAccessException naming it, and the throw null only ends the
                // branch.
                Intrinsics.throwUninitializedPropertyAccessException("navigator");
                throw null;
    }
}
