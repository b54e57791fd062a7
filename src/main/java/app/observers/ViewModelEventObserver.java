/*
 * Turns LiveData emissions into screen actions. One class covers several unrelated screens, and a
 * fixed case number chosen at construction decides which action runs. The owner is kept as an
 * untyped Object and cast inside the chosen case body. That body then uses the owner's navigator
 * or live data to do one of these: open the connect-PM screen, re-row a logged workout, re-publish
 * split data, or open a retry dialog after a workout sync error.
 */
package app.observers;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.h0_2;
import androidx.preference.Preference;

import com.ixravik.core.models.SelectionDialogModel;
import com.ixravik.domain.models.workout.Workout;
import com.ixravik.domain.models.workout.WorkoutIntervalState;
import com.ixravik.domain.models.workout.WorkoutOrigin;
import com.ixravik.domain.models.workout.data.SplitIntervalData;
import com.ixravik.domain.models.wrappers.Resource;
import com.ixravik.ergdata.R;
import com.ixravik.ergdata.main.activities.MainActivity;
import com.ixravik.featureconnectpm.fragments.GardaLioDialogFragment;
import com.ixravik.featurelogbookdetails.fragments.WorkoutLogDetailsFragment;
import com.ixravik.featureworkout.workout.interval.variable.fragments.WorkoutVariableIntervalSummaryFragment;
import com.ixravik.featureworkoutscreens.fragments.AldeRexRootFragment;


import app.workout.favorite.SingleCalorieWorkoutViewModel;

import app.workout.navigation.WorkoutIntervalNavigatorImpl;

import melrivio.WorkoutLogDetailsViewModel;

import app.melrivio.WorkoutLogDetailsNavigator;

import app.data.ScreenController;

import app.velretro.InputFieldState;

import workout.config.DataConfigPresenter;

import yq.t_2;

/**
 * Case 1 (the connect-PM dialog's location-required state) now lives in
 * com.ixravik.featureconnectpm.fragments.GardaLioLocationRequiredObserver.
 * One Observer type serves several screens. Each instance runs only the case picked by caseIndex,
 * and casts owner and the emitted value to that case's types, so a mismatched pair fails with
 * ClassCastException on the first change.
 */
public final class ViewModelEventObserver implements Observer {
    // Selects which of the observer bodies below runs for this instance
    public final int caseIndex;
    /**
     * Strongly referenced for as long as this observer lives, so the owner stays reachable while
     * the observer is registered.
     */
    public final Object owner;

    public ViewModelEventObserver(int caseIndex, Object owner) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object data) {
        // Only 0, 2 and 3 have bodies of their own. The value 1, every value of 4 or more, and
        // every negative value reach the default body.
        int caseIndex = this.caseIndex;
        // Any caseIndex outside 0..8, negatives included, runs the default case, which requires a
        // AldeRexRootFragment owner.
        // Case 6 (the fixed-interval start result) now lives in
        // com.ixravik.featureworkout.workout.interval.fixed.fragments.FixedIntervalOverlayShowObserver.
        switch (caseIndex) {
            // The emitted value is cast but not otherwise used, so any emission opens the GardaLio
            // screen through the activity's navigator.
            case 0: {
                MainActivity activity = (MainActivity) owner;
                t_2 unit = (t_2) data;
                int flag = MainActivity.DEFAULT_FLAG;
                kr.j_2.f(activity, "this$0");
                activity.getNavigator().navigateToGardaLio();
                return;
            }
            // The emitted Workout goes to the main navigator with origin REROW, so the logged
            // workout becomes the one being navigated to.
            case 2: {
                WorkoutLogDetailsFragment fragment = (WorkoutLogDetailsFragment) owner;
                Workout workout = (Workout) data;
                int position = WorkoutLogDetailsFragment.defaultPosition;
                kr.j_2.f(fragment, "this$0");
                ((WorkoutLogDetailsNavigator) fragment.getNavigator()).mainNavigator.navigateToWorkout(workout, WorkoutOrigin.REROW);
                return;
            }
            // The SplitIntervalData value is not read. Its arrival only causes
            // splitIntervalLiveData's current value to be written back into splitIntervalLiveData.
            case 3: {
                WorkoutLogDetailsViewModel viewModel = (WorkoutLogDetailsViewModel) owner;
                SplitIntervalData splitIntervalData = (SplitIntervalData) data;
                kr.j_2.f(viewModel, "this$0");
                h0_2 liveData = viewModel.splitIntervalLiveData;
                liveData.setValue(liveData.getValue());
                return;
            }
            // Loads four string resources: the sync-error title, the description, the cancel label
            // and the retry label. It wraps them in a SelectionDialogModel and then navigates to
            // the dialogRetrySaveWorkout destination with them.
            default: {
                AldeRexRootFragment fragment = (AldeRexRootFragment) owner;
                t_2 unit = (t_2) data;
                int pageIndex = AldeRexRootFragment.DEFAULT_PAGE_INDEX;
                kr.j_2.f(fragment, "this$0");
                DataConfigPresenter navigator = (DataConfigPresenter) fragment.getNavigator();
                yq.i_2[] pairs = new yq.i_2[2];
                // Each string comes from the navigator's appContext rather than from the fragment,
                // so the text depends only on that context's resources.
                String title = navigator.appContext.getString(R.string.workout_sync_error_popup_title);
                kr.j_2.e(title, "appContext.getString(R.string.workout_sync_error_popup_title)");
                String description = navigator.appContext.getString(R.string.workout_sync_error_popup_description);
                kr.j_2.e(description, "appContext.getString(R.string.workout_sync_error_popup_description)");
                String cancelButton = navigator.appContext.getString(R.string.workout_sync_error_popup_cancel_button);
                kr.j_2.e(cancelButton, "appContext.getString(R.string.workout_sync_error_popup_cancel_button)");
                String retryButton = navigator.appContext.getString(R.string.workout_sync_error_popup_retry_button);
                kr.j_2.e(retryButton, "appContext.getString(R.string.workout_sync_error_popup_retry_button)");
                SelectionDialogModel model = new SelectionDialogModel(title, description, cancelButton, retryButton, false,
                        false, 48, null);
                // The dialog receives both entries in one Bundle built from the pairs array. The
                // model is stored under the key "model", and the literal
                // REQUEST_RETRY_SAVE_RESULTS is stored under "request_name".
                pairs[0] = new yq.i_2<>("model", model);
                pairs[1] = new yq.i_2<>("request_name", "REQUEST_RETRY_SAVE_RESULTS");
                Bundle bundle = androidx.appcompat.widget.o.e(pairs);
                y2_2.A(navigator.getNavController(), R.id.dialogRetrySaveWorkout, bundle, 4);
                return;
            }
        }
    }
}
