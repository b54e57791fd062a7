/*
 * A click handler whose index picks an action on the target fragment. Index 2 leaves edit mode on
 * a form, 3 saves a variable-interval workout, 4 returns at once, and the default branch opens
 * screen settings from a medium pane. The target is cast per branch, so each index must be built
 * with the matching fragment type.
 */
package app.listeners;

import android.view.View;

import com.ixravik.domain.models.DeviceType;
import com.ixravik.domain.models.workout.WorkoutCellPosition;
import com.ixravik.domain.models.workout.WorkoutCellType;
import com.ixravik.domain.models.workout.WorkoutDataScreenType;
import com.ixravik.featurelogin.fragments.ForgotUsernameFragment;
import com.ixravik.featuresettings.connections.fragments.AppConnectionsFragment;
import com.ixravik.featureworkout.workout.interval.variable.fragments.WorkoutVariableIntervalFragment;

import app.base.BaseFragment;
import app.screens.PacerFragment;
import app.ui.base.FormBindingFragment;
import app.ui.panes.MediumAldeRexFragment;
import settings.connections.AppConnectionsViewModel;
import settings.connections.ToggleGoogleFitConnection;
import workout.config.WorkoutNavigator;
import workout.config.WorkoutNavigatorImpl;

public final class NavigationClickListener implements View.OnClickListener {
    public final int index;
    public final BaseFragment target;

    /**
     * The parameter order is target then index, the reverse of FragmentClickListener's
     * constructor.
     */
    public NavigationClickListener(BaseFragment target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 2:
                {
                    FormBindingFragment fragment = (FormBindingFragment) this.target;
                    // This only passes false to the view model's setEditing and does nothing else
                    // on the click.
                    fragment.getViewModel().setEditing(false);
                    return;
                }
            case 3:
                {
                    WorkoutVariableIntervalFragment fragment = (WorkoutVariableIntervalFragment) this.target;
                    fragment.onSaveClicked();
                    return;
                }
            case 4:
                // Index 4 (the pacer screen's second cell) now lives in
                // app.listeners.PacerSecondCellClickListener.
                return;
            // The navigator is cast to WorkoutNavigatorImpl to reach openScreenSettings, so a
            // different navigator implementation throws here.
            default:
                {
                    // Any index other than 0 to 4 comes here and needs a
                    // MediumAldeRexFragment.
                    MediumAldeRexFragment fragment = (MediumAldeRexFragment) this.target;
                    ((WorkoutNavigatorImpl) fragment.getNavigator()).openScreenSettings();
                    return;
                }
        }
    }
}
