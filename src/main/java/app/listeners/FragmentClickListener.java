/*
 * A click handler shared by several screens, where the index given at construction picks a branch.
 * Index 2 sends a dashboard tap either to the workout or to device connection, depending on the
 * monitor's connection state. Index 4 navigates back from the single-distance screen, and index 5
 * opens settings for the third data cell of the large pane. Each branch casts the target to its
 * own fragment class, so index and target must be paired or the cast throws.
 */
package app.listeners;

import android.view.View;

import com.ixravik.domain.models.ConnectionState;
import com.ixravik.domain.models.DeviceType;
import com.ixravik.domain.models.SolriToConnectivityModel;
import com.ixravik.domain.models.workout.WorkoutCellPosition;
import com.ixravik.domain.models.workout.WorkoutCellType;
import com.ixravik.domain.models.workout.WorkoutDataScreenType;
import com.ixravik.featurelogin.fragments.ForgotPasswordFragment;
import com.ixravik.featureworkout.dashboard.fragments.WorkoutDashboardFragment;
import com.ixravik.featureworkout.workout.single.distance.fragments.SingleDistanceFragment;

import app.dashboard.DashboardNavigator;
import app.distance.SingleDistanceNavigator;
import app.editprofile.WorkoutDataBinding;
import app.login.ForgotUsernameFragmentDelegate;
import app.options.PacerOptionsAdapter;
import app.profile.ProfileEditViewModel;
import app.ui.panes.LargeAldeRexFragment;
import app.alderex.AldeRexGraphFragment;
import workout.config.WorkoutNavigator;
import workout.config.WorkoutNavigatorImpl;

public final class FragmentClickListener implements View.OnClickListener {
    public final int index;
    /**
     * The field is typed as Object because each branch casts it to a different fragment class.
     */
    public final Object target;

    public FragmentClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Indexes 0 to 5 have their own branches. Any other value falls to the default branch,
        // which needs a AldeRexGraphFragment.
        switch (this.index) {
            case 2:
                {
                    WorkoutDashboardFragment fragment = (WorkoutDashboardFragment) this.target;
                    // Connectivity is read at click time, and a null model is treated the same as
                    // not connected.
                    SolriToConnectivityModel model =
                            (SolriToConnectivityModel) fragment.getViewModel().connectivityState.getValue();
                    // Only go on to the workout when a monitor is connected, else ask for a connection first.
                    if ((model == null ? null : model.getConnectionState()) == ConnectionState.Connected) {
                        DashboardNavigator navigator = fragment.navigator;
                        navigator.openWorkout();
                    } else {
                        DashboardNavigator navigator = fragment.navigator;
                        // This goes through DefaultImpls, the static helper Kotlin generates for
                        // interface methods with default arguments, passing false and 3 as given.
                        DashboardNavigator.DefaultImpls.openDeviceConnection(navigator, false, 3);
                    }
                    return;
                }
            case 4:
                {
                    SingleDistanceFragment fragment = (SingleDistanceFragment) this.target;
                    SingleDistanceNavigator navigator = fragment.navigator;
                    navigator.navigateBack();
                    return;
                }
            case 5:
                {
                    LargeAldeRexFragment fragment = (LargeAldeRexFragment) this.target;
                    // The navigator is later cast to WorkoutNavigatorImpl to reach
                    // openCellSettings, so any other navigator implementation throws
                    // ClassCastException.
                    WorkoutNavigator navigator = fragment.getNavigator();
                    DeviceType type = fragment.getViewModel().getDeviceType();
                    WorkoutCellType cellType = fragment.getViewModel().thirdCellType;
                    // The position is fixed to Third and paired with thirdCellType, so the
                    // settings screen edits the cell currently shown in that slot.
                    WorkoutCellPosition position = WorkoutCellPosition.Third;
                    WorkoutDataScreenType screenType = fragment.getViewModel().screenType;
                    ((WorkoutNavigatorImpl) navigator).openCellSettings(type, position, cellType, screenType);
                    return;
                }
            // The graph screen's case now lives in
            // app.listeners.GraphSettingsClickListener.
        }
    }
}
