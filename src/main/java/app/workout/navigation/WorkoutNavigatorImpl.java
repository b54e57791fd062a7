package app.workout.navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavOptions;

import app.core3.MiscUtils;
import app.main.MainNavigator;
import app.ui2.CoroutineBuilders;
import com.ixravik.core.models.TimePickerDialogModel;
import com.ixravik.domain.models.workout.WorkoutOrigin;
import com.ixravik.ergdata.R;

import kotlin.Pair;
import timepicker.TimePickerResultListener;
import soldeto.SoldeToDialogHelper;

/**
 * Routes workout navigation through the fragment's nav controller; error dialogs come from the
 * base helper.
 */
public final class WorkoutNavigatorImpl extends SoldeToDialogHelper implements WorkoutNavigator, TimePickerResultListener {
    public WorkoutNavigatorImpl(Fragment fragment, MainNavigator mainNavigator) {
        super(fragment, mainNavigator);
    }

    @Override
    public void onResult(Bundle bundle) {
        // The picker result bundle is forwarded unchanged to the pace picker.
        CoroutineBuilders.navigate(getNavController(), R.id.action_pace_picker, bundle, 4);
    }

    @Override
    public void onModelSelected(TimePickerDialogModel selectedModel) {
        TimePickerResultListener.TimePickerDefaults.sendResult(this, selectedModel);
    }

    @Override
    public void navigateToTimePicker(String requestKey, TimePickerDialogModel initialValue) {
        // The picker gets the request key and initial model under these two keys.
        Bundle b = androidx.appcompat.widget.o.e(new Pair<>("request_name", requestKey), new Pair<>("model", initialValue));
        CoroutineBuilders.navigate(getNavController(), R.id.action_rest_picker, b, 4);
    }

    @Override
    public void navigateUp2() {
        super.navigateUp();
    }

    @Override
    public void navigateToVariableIntervalSummary(WorkoutOrigin workoutOrigin) {
        Object checkBackStackEntry;
        // A thrown error becomes a failure value instead of propagating.
        try {
            checkBackStackEntry = getNavController().d(R.id.workoutVariableIntervalSummaryFragment);
        } catch (Throwable e) {
            checkBackStackEntry = MiscUtils.toFailure(e);
        }
        // Results of any other type are replaced with the fallback.
        if (!(checkBackStackEntry instanceof yq.j_2.a_2)) {
            checkBackStackEntry = createFallbackResult();
        }
        // Opens the summary only when the back stack lookup or the fallback failed.
        if (yq.j_2.a(checkBackStackEntry) != null) {
            String originKey = "WORKOUT_ORIGIN";
            // A null origin is passed as a null argument.
            String originValue = workoutOrigin == null ? null : workoutOrigin.getValue();

            Bundle args = androidx.appcompat.widget.o.e(new Pair<>(originKey, originValue));
            // Pops back through the variable interval fragment, inclusive, so it leaves the stack;
            // -1 means no animations.
            CoroutineBuilders.navigateWithOptions(getNavController(), R.id.workoutVariableIntervalSummaryFragment, args, new NavOptions(false, R.id.workoutVariableIntervalFragment, true, -1, -1, -1, -1));
        }
    }
}
