/*
 * Adds time-picker and workout-opening navigation to the workout error dialog helper. A picked
 * model is handed to the TimePickerResultListener default sendResult, and a result bundle arrives
 * in onResult, which opens the pace picker with it. Opening a workout and the setup-overlay path
 * both go through the MainNavigator kept in mainNavigator3, the same instance given to the
 * superclass.
 */
package app.ralrevex;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.nav.MainNavigator;

import com.ixravik.core.models.TimePickerDialogModel;
import com.ixravik.domain.models.workout.Workout;
import com.ixravik.domain.models.workout.WorkoutOrigin;
import com.ixravik.ergdata.R;


import kotlin.jvm.internal.Intrinsics;

import timepicker.TimePickerResultListener;

import soldeto.WorkoutErrorDialogHelper;

/**
 * Picker navigation: forwards time-picker results and opens workouts through MainNavigator.
 */
public abstract class SingleWorkoutDelegate extends WorkoutErrorDialogHelper implements TimePickerResultListener {

    public final MainNavigator mainNavigator3;

    public SingleWorkoutDelegate(Fragment baseFragment, MainNavigator mainNavigator) {
        super(baseFragment, mainNavigator);
        // These null checks run only after super(...) has already received both arguments, so a
        // null reaches the superclass constructor first.
        Intrinsics.checkNotNullParameter(baseFragment, "fragment");
        Intrinsics.checkNotNullParameter(mainNavigator, "mainNavigator");

        this.mainNavigator3 = mainNavigator;
    }

    @Override
    public final void onModelSelected(TimePickerDialogModel model) {
        TimePickerResultListener.TimePickerDefaults.sendResult(this, model);
    }

    @Override
    public final void onResult(Bundle bundle) {
        // The result bundle goes to the pace picker unchanged.
        getNavController().navigate(R.id.action_pace_picker, bundle);
    }

    public final void openWorkout(Workout workout, WorkoutOrigin origin) {
        // A null workout fails here, before the navigator is called.
        Intrinsics.checkNotNullParameter(workout, "workout");
        // A null origin is treated as CREATE.
        this.mainNavigator3.openWorkout(workout, origin == null ? WorkoutOrigin.CREATE : origin);
    }

    public final void onSetupOverlayShown() {
        // As TimePacePickerFragmentNavigator.openWorkoutScreen: the main screen's workout tab.
        this.mainNavigator3.openWorkoutScreen(true, false, false);
    }
}
