package app.ralrevex;

import com.ixravik.domain.models.workout.Workout;
import com.ixravik.domain.models.workout.WorkoutOrigin;

import timepicker.TimePickerResultListener;

import soldeto.SoldeToView;

/**
 * Adds opening a workout to the error and time-picker callbacks.
 */
public interface SingleWorkoutNavigator extends SoldeToView, TimePickerResultListener {
    void openWorkout(Workout workout, WorkoutOrigin origin);

    /** The start without a connected PM: the main screen's workout tab (its device card). */
    void onSetupOverlayShown();
}
