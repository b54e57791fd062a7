/*
 * Opens the logbook honor board for the day the workout-of-the-day page shows. The fragment, held
 * as a plain Object, is cast on each click. The view model's WodDateInfo formats its current date
 * into the address, and the fragment's navigator opens it.
 */
package app.workout.dashboard;

import android.view.View;

import app.wod.WodDateInfo;

import kotlin.jvm.internal.Intrinsics;

import workout.navigation.WorkoutNavigator;

/**
 * The workout-of-the-day page's honor board link: opens the day's honor board page (case 2 of
 * listeners.SwitchClickListener, moved here).
 */
public final class HonorBoardClickListener implements View.OnClickListener {
    public final Object field;

    public HonorBoardClickListener(Object obj) {
        this.field = obj;
    }

    @Override
    public final void onClick(View v) {
        WorkoutFragment workoutFragment = (WorkoutFragment) this.field;
        int defaultFlag = WorkoutFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(workoutFragment, "this$0");
        WorkoutNavigator workoutNavigator = workoutFragment.dependencies;
        // With no navigator set, the click throws an uninitialized-property exception naming
        // navigator instead of opening anything.
        if (workoutNavigator != null) {
            WodDateInfo wodDateInfo = workoutFragment.getWorkoutViewModel().wodDateInfo;
            String wodDate = wodDateInfo.wodDateFormatter.format(wodDateInfo.currentDate);
            workoutNavigator.openUrl("https://logbook.example/wod/" + wodDate + "/rowerg");
            return;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
            throw null;
        }
    }
}
