package app.ralrevex;

import com.ixravik.domain.models.workout.Workout;
import com.ixravik.domain.models.workout.WorkoutOrigin;

import timepicker.TimePickerResultListener;

import soldeto.WorkoutErrorView;

/**
 * Adds opening a workout to the error and time-picker callbacks.
 */
public interface SingleWorkoutNavigator extends WorkoutErrorView, TimePickerResultListener {
    void openWorkout(Workout workout, WorkoutOrigin origin);

    /** The start without a connected PM: the main screen's workout tab (its device card). */
    void onSetupOverlayShown();
}
