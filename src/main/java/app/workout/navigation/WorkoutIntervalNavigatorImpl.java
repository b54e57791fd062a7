/*
 * Navigator that serializes a WorkoutIntervalState to JSON with WorkoutIntervalStateAdapter. It
 * sends that string as the "variable_workout" argument of the variable interval action, through
 * the inherited navigateWithArgs.
 */
package app.workout.navigation;

import androidx.fragment.app.Fragment;

import app.nav.MainNavigator;
import com.ixravik.domain.adapters.WorkoutIntervalStateAdapter;
import com.ixravik.domain.models.workout.WorkoutIntervalState;
import com.ixravik.ergdata.R;

import kotlin.Pair;
import soldeto.WorkoutErrorDialogHelper;

public final class WorkoutIntervalNavigatorImpl extends WorkoutErrorDialogHelper implements WorkoutIntervalNavigator {
    /**
     * Second reference to the same MainNavigator that is also handed to the superclass.
     */
    public final MainNavigator mainNavigator2;

    public WorkoutIntervalNavigatorImpl(Fragment fragment, MainNavigator mainNavigator) {
        super(fragment, mainNavigator);
        mainNavigator2 = mainNavigator;
    }

    public final void navigateToVariableInterval(WorkoutIntervalState workoutIntervalState) {
        String json = WorkoutIntervalStateAdapter.INSTANCE.toJson(workoutIntervalState);

        navigateWithArgs(
                R.id.action_variable_interval,
                androidx.core.os.BundleKt.bundleOf(new Pair<>("variable_workout", json))
        );
    }
}
