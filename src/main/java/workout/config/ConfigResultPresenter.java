/*
 * Ends a workout data screen configuration flow. The chosen screen type is mapped to a request
 * name, and that name is set to true in the saved state of the back stack entry below the current
 * one. The current destination is then popped, so the earlier screen can read the flag.
 */
package workout.config;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;

import com.ixravik.domain.models.workout.WorkoutDataScreenType;

import ui.navigation.FragmentNavigator;

public final class ConfigResultPresenter extends FragmentNavigator implements ConfigResultReceiver {
    public ConfigResultPresenter(Fragment fragment) {
        super(fragment);
    }

    // Flags the request name on the previous back stack entry, then navigates back.
    public final void returnConfigResult(String requestName) {
        NavBackStackEntry backStackEntry = getNavController().getPreviousBackStackEntry();
        // With no previous entry or no saved state, nothing is flagged, but the pop below still
        // runs.
        if (backStackEntry != null) {
            SavedStateHandle savedState = backStackEntry.getSavedStateHandle();
            if (savedState != null) {
                savedState.set(requestName, Boolean.TRUE);
            }
        }
        popBackStack();
    }

    /**
     * A null type only pops, without flagging. Each listed type sets its own request name; for
     * example, Pacer sets pacer_config_request_name. Any other value returns without popping,
     * leaving the screen open.
     */
    public final void onScreenTypeSelected(WorkoutDataScreenType workoutDataScreenType) {
        if (workoutDataScreenType == null) {
            popBackStack();
            return;
        }
        switch (workoutDataScreenType) {
            case Small:
                returnConfigResult("small_config_request_name");
                return;
            case Medium:
                returnConfigResult("medium_config_request_name");
                return;
            case Large:
                returnConfigResult("large_config_request_name");
                return;
            case Pacer:
                returnConfigResult("pacer_config_request_name");
                return;
            case Table:
                returnConfigResult("table_config_request_name");
                return;
            case Graph:
                returnConfigResult("graph_config_request_name");
                return;
            case ForceCurve:
                returnConfigResult("force_curve_config_request_name");
                return;
            default:
                return;
        }
    }
}
