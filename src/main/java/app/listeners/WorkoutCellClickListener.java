/*
 * A click handler that, for index 1, opens settings for the fourth data cell of the large workout
 * pane. It passes the pane's device type, the cell type now shown in that slot and the screen
 * type. That branch casts the target to LargeAldeRexFragment, so the listener must be built with
 * one.
 */
package app.listeners;

import android.view.View;

import au.o;

import com.ixravik.domain.models.DeviceType;
import com.ixravik.domain.models.EditTextErrorType;
import com.ixravik.domain.models.reminders.PasswordReminder;
import com.ixravik.domain.models.workout.WorkoutCellPosition;
import com.ixravik.domain.models.workout.WorkoutCellType;
import com.ixravik.domain.models.workout.WorkoutDataScreenType;
import com.ixravik.featurelogin.fragments.ForgotPasswordFragment;

import app.account.ResetPasswordResultObserver;
import app.account.ResetPasswordViewModel;
import app.base.BaseFragment;
import app.ui.panes.LargeAldeRexFragment;
import app.alderex.AldeRexGraphFragment;
import workout.config.WorkoutNavigator;
import workout.config.WorkoutNavigatorImpl;

public final class WorkoutCellClickListener implements View.OnClickListener {
    public final int index;
    public final BaseFragment target;

    /**
     * The parameter order is target before index, matching NavigationClickListener's constructor.
     */
    public WorkoutCellClickListener(BaseFragment target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        String trimmedEmail = null;
        // Index 0 and 1 have their own branches. Anything else takes the default branch, which
        // needs a AldeRexGraphFragment.
        switch (index) {
            case 1:
                {
                    LargeAldeRexFragment fragment = (LargeAldeRexFragment) this.target;
                    WorkoutNavigator navigator = fragment.getNavigator();
                    DeviceType type = fragment.getViewModel().getDeviceType();
                    WorkoutCellType cellType = fragment.getViewModel().fourthCellType;
                    // Fourth is paired with fourthCellType, and the navigator cast to
                    // WorkoutNavigatorImpl throws if the fragment supplies another implementation.
                    WorkoutCellPosition position = WorkoutCellPosition.Fourth;
                    WorkoutDataScreenType screenType = fragment.getViewModel().screenType;
                    ((WorkoutNavigatorImpl) navigator).openCellSettings(type, position, cellType, screenType);
                    return;
                }
            // The graph screen's case now lives in
            // app.listeners.GraphSecondCellClickListener.
        }
    }
}
