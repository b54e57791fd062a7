package app.workout.navigation;

import com.ixravik.core.models.TimePickerDialogModel;
import com.ixravik.domain.models.workout.WorkoutOrigin;

import timepicker.TimePickerResultListener;
import soldeto.SoldeToView;

/**
 * Workout setup navigation, plus the time picker and error view contracts.
 */
public interface WorkoutNavigator extends SoldeToView, TimePickerResultListener {
    void navigateToTimePicker(String requestKey, TimePickerDialogModel initialValue);

    void navigateUp2();

    void navigateToVariableIntervalSummary(WorkoutOrigin workoutOrigin);
}
