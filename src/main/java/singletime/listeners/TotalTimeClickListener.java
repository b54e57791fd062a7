/*
 * Opens the time picker for the single-time screen's total (goal) time, prefilled from the view
 * model's parsed total. It uses the request key time_picker_request, which keeps its result apart
 * from the split picker's split_picker_request. The navigator must be set before the click.
 */
package singletime.listeners;

import android.view.View;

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
 * The single-time screen's goal card: opens the time picker on the parsed total time (moved out of
 * the merged DialogClickListener, case 5).
 */
public final class TotalTimeClickListener implements View.OnClickListener {
    public final Object target;

    public TotalTimeClickListener(SingleTimeFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
                SingleTimeFragment this$0_kind5 = (SingleTimeFragment) target;
                SingleTimeFragment this$0_4 = this$0_kind5;
                {
                    SingleTimeFragment this$04 = this$0_4;
                    int defaultValue = SingleTimeFragment.DEFAULT_VALUE;
                    // Throws NullPointerException if the fragment reference is null, before any of
                    // its fields is read.
                    Intrinsics.checkNotNullParameter(this$04, "this$0");
                    TimePacePickerNavigator timePickerNavigator = this$04.navigator;
                    // Fails fast with UninitializedPropertyAccessException when the lateinit
                    // navigator has not been assigned yet.
                    if (timePickerNavigator == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navigator");
                        throw null;
                    }
                    WorkoutSingleTimeViewModel viewModel = this$04.getWorkoutViewModel();
                    String label = this$04.getString(R.string.workout_create_single_common_picker_time_type_label);
                    Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.workout_create_single_common_picker_time_type_label)");
                    // Only dereferences viewModel, so a null view model fails here rather than
                    // inside parseTotalTime.
                    viewModel.getClass();
                    WorkoutTime time = viewModel.parseTotalTime();
                    // Uses the same wheel layout as the split picker, with 0 to 9 hours and 0 to
                    // 59 minutes and seconds; a total of 0:20:00 opens on 0, 20 and 0.
                    timePickerNavigator.openTimePacePicker("time_picker_request", new TimePickerDialogModel(Intrinsics.stringPlus(label, " (h:mm:ss)"), new TimePickerEntry(0, 9, 1, time.getLargeTimeUnit(), TimePickerValueFormat.SINGLE), new TimePickerEntry(0, 59, 1, time.getMediumTimeUnit(), TimePickerValueFormat.DOUBLE), new TimePickerEntry(0, 59, 1, time.getSmallTimeUnit(), TimePickerValueFormat.DOUBLE), null));
                }
    }
}
