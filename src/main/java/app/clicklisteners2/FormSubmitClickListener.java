package app.clicklisteners2;

import android.view.View;

import app.onboarding2.LoopOnboardingDialog;
import app.ui.panes.SmallAldeRexFragment;

import com.ixravik.domain.models.DeviceType;
import com.ixravik.domain.models.workout.WorkoutCellPosition;
import com.ixravik.domain.models.workout.WorkoutCellType;
import com.ixravik.domain.models.workout.WorkoutDataScreenType;
import com.ixravik.featureconnectpm.fragments.ConnectHrmHelpFragment;

import workout.config.DataConfigPresenter;
import workout.config.WorkoutNavigator;

/**
 * Dispatches on kind: 0 closes the HRM help view, 1 validates and submits the sign-up form, 2
 * completes loop onboarding, any other value opens the single-row dialog. The target must match
 * its kind or the cast throws.
 * Kind 1 (the sign-up form) now lives in com.ixravik.featurelogin.fragments.SignUpSubmitClickListener.
 * Kind 0 (the HRM help close) now lives in com.ixravik.featureconnectpm.fragments.ConnectHrmHelpCloseClickListener.
 */
public final class FormSubmitClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FormSubmitClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 2: {
                LoopOnboardingDialog loopOnboardingDialog = (LoopOnboardingDialog) this.target;
                // Disabled first so a second tap cannot complete onboarding twice; nothing here
                // re-enables it.
                view.setEnabled(false);
                loopOnboardingDialog.completeOnboarding();
                return;
            }
            default: {
                SmallAldeRexFragment smallAldeRexFragment = (SmallAldeRexFragment) this.target;
                WorkoutNavigator workoutNavigator = smallAldeRexFragment.navigator;
                DeviceType deviceType = smallAldeRexFragment.getWorkoutViewModel().getDeviceType();
                WorkoutCellType cellType = smallAldeRexFragment.getWorkoutViewModel().cellType;
                // The single-row dialog is always opened for the second cell position.
                WorkoutCellPosition position = WorkoutCellPosition.Second;
                WorkoutDataScreenType dataScreenType = smallAldeRexFragment.getWorkoutViewModel().dataScreenType;
                ((DataConfigPresenter) workoutNavigator).showSingleRowDialog(deviceType, position, cellType, dataScreenType);
                return;
            }
        }
    }
}
