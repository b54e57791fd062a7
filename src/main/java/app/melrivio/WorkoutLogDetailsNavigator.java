package app.melrivio;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ixravik.ergdata.R;
import com.ixravik.featurelogbookdetails.fragments.WorkoutLogOverlayProgressDialog;

import androidx.navigation.NavDestination;

import app.nav.MainNavigator;

import androidx.core.os.BundleKt;

import ui.navigation.FragmentNavigator;

import kotlin.Pair;
import kotlin.Unit;

import com.ixravik.core.models.InfoDialogModel;
import com.ixravik.domain.models.workout.Workout;
import com.ixravik.domain.models.workout.WorkoutOrigin;
import com.ixravik.domain.models.wrappers.Resource;

public final class WorkoutLogDetailsNavigator extends FragmentNavigator implements WorkoutLogDetailsNavigation {
    public final MainNavigator mainNavigator;

    public WorkoutLogDetailsNavigator(Fragment fragment, MainNavigator mainNavigator) {
        super(fragment);
        this.mainNavigator = mainNavigator;
    }

    /**
     * Pops only while the overlay progress dialog is the current destination. Calling it twice, or
     * with no overlay shown, leaves the back stack unchanged.
     */
    public final void popOverlayProgress() {
        boolean onOverlay = false;
        NavDestination destination = getNavController().getCurrentDestination();
        if (destination != null && destination.getId() == R.id.workoutLogDetailsOverlayProgress) {
            onOverlay = true;
        }
        if (onOverlay) {
            getNavController().popBackStack();
        }
    }

    public final void showOverlayProgress(String str) {
        // The "model" key must match the argument key the progress dialog reads.
        Bundle bundle = BundleKt.bundleOf(new Pair[]{new Pair<>("model", new WorkoutLogOverlayProgressDialog.Model(str))});
        // Navigation failures are caught and discarded
        try {
            getNavController().navigate(R.id.action_details_to_overlay_progress, bundle);
            Unit unit = kotlin.Unit.INSTANCE;
        } catch (Throwable th) {
            kotlin.ResultKt.createFailure(th);
        }
    }

    @Override
    public void navigateBack() {
        popBackStack();
    }

    // Inferred from callers: the screen's calibration event; the calibration dialog belongs to the
    // live workout screens' graph, so it is reached through that graph's action.
    @Override
    public void navigateToCalibration() {
        navigateTo(R.id.action_workout_to_calibration);
    }

    /**
     * The workout built from the shown result to row it again: opens it on the workout screens
     * (the bytecode version's rerow event does the same, with origin REROW).
     */
    @Override
    public void handleEvent(Workout workout) {
        mainNavigator.openWorkout(workout, WorkoutOrigin.REROW);
    }

    /**
     * States of deleting the shown result: the progress overlay while it runs; on success the
     * overlay goes and the screen closes; on an error the overlay goes and the error dialog opens.
     */
    // Inferred from callers: the bytecode version's delete observer shows the same overlay and
    // error dialog (its error message also names the workout, which this screen does not pass).
    @Override
    public void showDialog(Resource<?> resource) {
        if (resource instanceof Resource.Loading) {
            showOverlayProgress(fragment.getString(R.string.workout_log_details_delete_workout_progress_label));
        } else if (resource instanceof Resource.Success) {
            popOverlayProgress();
            navigateBack();
        } else if (resource instanceof Resource.Error && ((Resource.Error<?>) resource).getUnhandledError() != null) {
            popOverlayProgress();
            InfoDialogModel model = new InfoDialogModel(
                    fragment.getString(R.string.workout_log_details_delete_workout_error_dialog_title),
                    fragment.getString(R.string.workout_log_details_delete_workout_error_dialog_message),
                    fragment.getString(R.string.workout_log_details_delete_workout_error_dialog_button),
                    false);
            try {
                navigateWithArgs(R.id.action_details_to_delete_error, BundleKt.bundleOf(new Pair[]{new Pair<>("model", model)}));
            } catch (Throwable th) {
                kotlin.ResultKt.createFailure(th);
            }
        }
    }
}
