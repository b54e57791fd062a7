package seldelio;

import com.ixravik.core.models.TimePickerDialogModel;

import com.ixravik.domain.models.workout.Workout;

import com.ixravik.domain.models.workout.WorkoutOrigin;

import timepicker.TimePickerResultListener;

import soldeto.WorkoutErrorView;

/**
 * Navigation for the time and pace picker. It also receives picker results and shows workout
 * errors.
 */
public interface TimePacePickerNavigator extends WorkoutErrorView, TimePickerResultListener, app.ralrevex.SingleWorkoutNavigator {
    void openWorkout(Workout workout, WorkoutOrigin origin);

    void openTimePacePicker(String requestName, TimePickerDialogModel model);

    /**
     * The start without a connected PM: the main screen's workout tab (its device card), as the
     * first commit's fixed-interval start result called it.
     */
    void openWorkoutScreen();
}
