/*
 * A click handler with two branches. Index 1 continues from the ready-to-workout onboarding
 * dialog. The default branch opens settings for a small pane's single data cell, passing the
 * device type, current cell type and screen type from its view model.
 */
package app.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixravik.domain.models.DeviceType;
import com.ixravik.domain.models.workout.WorkoutCellType;
import com.ixravik.domain.models.workout.WorkoutDataScreenType;
import com.ixravik.ergdata.R;

import app.onboarding2.OnboardingDialogFragment;
import app.onboarding2.ReadyToWorkoutOnboardingDialog;
import app.ui.panes.SmallAldeRexFragment;
import workout.config.WorkoutNavigator;
import workout.config.WorkoutNavigatorImpl;

/**
 * Index 0 expects a SignUpFragment and index 1 a ReadyToWorkoutOnboardingDialog. Any other index
 * expects a SmallAldeRexFragment.
 * Index 0 (the sign-up screen's link) now lives in com.ixravik.featurelogin.fragments.SignUpTermsClickListener.
 */
public final class TermsClickListener implements View.OnClickListener {
    public final int index;
    public final Fragment target;

    public TermsClickListener(int index, Fragment target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 1:
                {
                    OnboardingDialogFragment dialog = (ReadyToWorkoutOnboardingDialog) this.target;
                    // Guard against repeated taps.
                    view.setEnabled(false);
                    dialog.onContinueClicked();
                    return;
                }
            default:
                {
                    SmallAldeRexFragment fragment = (SmallAldeRexFragment) this.target;
                    // This reads the navigator field directly and passes no position, because
                    // openSingleCellSettings takes only the type, the cell type and the screen
                    // type.
                    WorkoutNavigator navigator = fragment.navigator;
                    DeviceType type = fragment.getViewModel().getDeviceType();
                    WorkoutCellType cellType = fragment.getViewModel().cellType;
                    WorkoutDataScreenType screenType = fragment.getViewModel().screenType;
                    ((WorkoutNavigatorImpl) navigator).openSingleCellSettings(type, cellType, screenType);
                    return;
                }
        }
    }
}
