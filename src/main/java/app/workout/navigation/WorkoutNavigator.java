/*
 * Navigation contract for workout screens: open a time picker with a request key and starting
 * model, go up, and show the variable interval summary for an origin.
 */
package app.workout.navigation;

import com.ixravik.core.models.TimePickerDialogModel;
import com.ixravik.domain.models.workout.WorkoutOrigin;

import timepicker.TimePickerResultListener;
import soldeto.WorkoutErrorView;

public interface WorkoutNavigator extends WorkoutErrorView, TimePickerResultListener {
    void navigateToTimePicker(String requestKey, TimePickerDialogModel initialValue);

    void navigateUp2();

    void navigateToVariableIntervalSummary(WorkoutOrigin workoutOrigin);
}
