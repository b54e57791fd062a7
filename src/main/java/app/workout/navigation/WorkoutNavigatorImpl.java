/*
 * Workout navigation built on the NavController of WorkoutErrorDialogHelper. Picker results and
 * picker openings become navigation actions that carry a Bundle. A chosen time model is forwarded
 * through TimePickerResultListener's default sendResult. The summary method navigates up when a
 * summary is already on the back stack, and otherwise opens a new one.
 */
package app.workout.navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavOptions;

import app.core3.MiscUtils;
import app.nav.MainNavigator;
import kotlin.Result;
import com.ixravik.core.models.TimePickerDialogModel;
import com.ixravik.domain.models.workout.WorkoutOrigin;
import com.ixravik.ergdata.R;

import kotlin.Pair;
import timepicker.TimePickerResultListener;
import soldeto.WorkoutErrorDialogHelper;

public final class WorkoutNavigatorImpl extends WorkoutErrorDialogHelper implements WorkoutNavigator, TimePickerResultListener {
    public WorkoutNavigatorImpl(Fragment fragment, MainNavigator mainNavigator) {
        super(fragment, mainNavigator);
    }

    @Override
    public void onResult(Bundle bundle) {
        getNavController().navigate(R.id.action_pace_picker, bundle);
    }

    @Override
    public void onModelSelected(TimePickerDialogModel selectedModel) {
        TimePickerResultListener.TimePickerDefaults.sendResult(this, selectedModel);
    }

    @Override
    public void navigateToTimePicker(String requestKey, TimePickerDialogModel initialValue) {
        // bundleOf throws IllegalArgumentException for value types a Bundle cannot hold.
        Bundle b = androidx.core.os.BundleKt.bundleOf(new Pair<>("request_name", requestKey), new Pair<>("model", initialValue));
        getNavController().navigate(R.id.action_rest_picker, b);
    }

    @Override
    public void navigateUp2() {
        super.navigateUp();
    }

    @Override
    public void navigateToVariableIntervalSummary(WorkoutOrigin workoutOrigin) {
        Object checkBackStackEntry;
        try {
            // getBackStackEntry throws IllegalArgumentException when the summary is not on the
            // back stack; the catch turns that into the failure value tested below.
            checkBackStackEntry = getNavController().getBackStackEntry(R.id.workoutVariableIntervalSummaryFragment);
        } catch (Throwable e) {
            checkBackStackEntry = MiscUtils.toFailure(e);
        }
        // Summary absent: the lookup fails, this branch is skipped and the next one opens the
        // summary. Summary present: navigateUp runs, and its Boolean result makes the next branch
        // skip.
        if (!(checkBackStackEntry instanceof Result.Failure)) {
            // Inferred from callers: a summary already on the back stack (the interval was added from it)
            // is gone back to, as the edited interval's form does.
            checkBackStackEntry = getNavController().navigateUp();
        }
        // Opens the summary only when the back stack lookup or the fallback failed.
        if (checkBackStackEntry instanceof Result.Failure) {
            String originKey = "WORKOUT_ORIGIN";
            // A null origin is stored as a null value under the key, not left out.
            String originValue = workoutOrigin == null ? null : workoutOrigin.getValue();

            Bundle args = androidx.core.os.BundleKt.bundleOf(new Pair<>(originKey, originValue));
            // Popping the variable interval screen inclusively, when it is on the back stack,
            // means Back from the new summary does not return to it.
            getNavController().navigate(R.id.workoutVariableIntervalSummaryFragment, args, new NavOptions.Builder().setPopUpTo(R.id.workoutVariableIntervalFragment, true).build());
        }
    }
}
