package app.clicklisteners;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import com.ixravik.core.models.SelectionDialogModel;
import com.ixravik.ergdata.R;
import com.ixravik.featurelogbookdetails.fragments.WorkoutLogDetailsFragment;

import app.melrivio.WorkoutLogDetailsNavigator;

import kotlin.Pair;
import kotlin.Unit;

/**
 * The log details' delete button: asks for the delete confirmation. Case 0 of
 * WorkoutActionClickListener (the merged click class, left out with the workout-screen table it also
 * serves), in a class of its own so the details screen has it.
 */
public final class DeleteWorkoutClickListener implements View.OnClickListener {
    public final WorkoutLogDetailsFragment fragment;

    public DeleteWorkoutClickListener(WorkoutLogDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WorkoutLogDetailsFragment this$0 = this.fragment;
        WorkoutLogDetailsNavigator workoutLogDetailsNavigator = (WorkoutLogDetailsNavigator) this$0.getNavigator();
        Fragment fragment = workoutLogDetailsNavigator.fragment;
        // The texts are resolved from the navigator's own fragment, not this$0. They go in
        // as title, message, cancel label, then delete label.
        Pair[] pairs = new Pair[2];
        String string = fragment.getString(R.string.workout_log_details_delete_workout_dialog_title);
        String string2 = fragment.getString(R.string.workout_log_details_delete_workout_dialog_message);
        String string3 = fragment.getString(R.string.workout_log_details_delete_workout_dialog_cancel_button);
        String string4 = fragment.getString(R.string.workout_log_details_delete_workout_dialog_delete_button);
        pairs[0] = new Pair<>("model", new SelectionDialogModel(string, string2, string3, string4, true, false));
        // "model" and "request_name" are the argument keys handed to the delete
        // destination, which must read the same keys. "workout_delete" tags this
        // particular request.
        pairs[1] = new Pair<>("request_name", "workout_delete");
        Bundle bundleOf = BundleKt.bundleOf(pairs);
        // Any Throwable from this call is caught, so a failing navigation never escapes onClick.
        try {
            workoutLogDetailsNavigator.getNavController().navigate(R.id.action_details_to_delete, bundleOf);
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            kotlin.ResultKt.createFailure(th);
        }
    }
}
