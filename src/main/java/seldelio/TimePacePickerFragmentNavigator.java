/*
 * Navigator for the time and pace picker screen. It opens the picker through the fragment's
 * NavController with a bundle holding the request name and model, and hands selected models to
 * TimePickerResultListener's default sender. Workout and workout-screen openings are forwarded to
 * the MainNavigator.
 */
package seldelio;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ixravik.core.models.TimePickerDialogModel;

import com.ixravik.domain.models.workout.Workout;

import com.ixravik.domain.models.workout.WorkoutOrigin;

import com.ixravik.ergdata.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import app.nav.MainNavigator;



import timepicker.TimePickerResultListener;

import soldeto.WorkoutErrorDialogHelper;

public final class TimePacePickerFragmentNavigator extends WorkoutErrorDialogHelper implements TimePacePickerNavigator, TimePickerResultListener {
    public final MainNavigator mainNavigator4;

    public TimePacePickerFragmentNavigator(Fragment fragment, MainNavigator mainNavigator) {
        super(fragment, mainNavigator);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(mainNavigator, "mainNavigator");
        this.mainNavigator4 = mainNavigator;
    }

    @Override
    public final void onResult(Bundle bundle) {
        // Uses the same action as openTimePacePicker and passes the bundle through unchanged, so a
        // result bundle reopens the picker with whatever keys it carries.
        getNavController().navigate(R.id.action_time_pace_picker, bundle);
    }

    @Override
    public final void onModelSelected(TimePickerDialogModel model) {
        TimePickerResultListener.TimePickerDefaults.sendResult(this, model);
    }

    @Override
    public final void openWorkout(Workout workout, WorkoutOrigin origin) {
        Intrinsics.checkNotNullParameter(workout, "workout");
        // A null origin falls back to WorkoutOrigin.CREATE, so the main navigator never receives a
        // null origin.
        this.mainNavigator4.openWorkout(workout, origin == null ? WorkoutOrigin.CREATE : origin);
    }

    @Override
    public final void openTimePacePicker(String requestName, TimePickerDialogModel model) {
        // Unlike openWorkout, neither argument is null-checked here; both go into the bundle under
        // the fixed keys request_name and model.
        Bundle bundle = androidx.core.os.BundleKt.bundleOf(new Pair<>("request_name", requestName), new Pair<>("model", model));
        getNavController().navigate(R.id.action_time_pace_picker, bundle);
    }

    @Override
    public final void openWorkoutScreen() {
        // The flags the variable-interval summary's start without a PM passes on (navigateToMain):
        // isModalStack, the two others unread.
        this.mainNavigator4.openWorkoutScreen(true, false, false);
    }

    @Override
    public final void onSetupOverlayShown() {
        // Showing the setup overlay leads straight to the workout screen, with the same flags as
        // openWorkoutScreen.
        openWorkoutScreen();
    }
}
