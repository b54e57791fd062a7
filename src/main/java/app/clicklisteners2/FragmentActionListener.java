package app.clicklisteners2;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.onboarding2.LoopOnboardingDialog;
import app.ui.panes.SmallAldeRexFragment;

import com.ixravik.featureconnectpm.fragments.ConnectHrmHelpFragment;


import workout.config.DataConfigPresenter;
import workout.config.WorkoutNavigator;

/**
 * Picks the action by kind: 0 expects a ConnectHrmHelpFragment, 1 a LoopOnboardingDialog, and any
 * other value a SmallAldeRexFragment. A fragment that doesn't match its kind only fails,
 * with ClassCastException, when clicked.
 * Kind 0 (the HRM help more-info link) now lives in
 * com.ixravik.featureconnectpm.fragments.ConnectHrmHelpMoreInfoClickListener.
 */
public final class FragmentActionListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public FragmentActionListener(int i, Fragment fragment) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1:
                LoopOnboardingDialog loopOnboardingDialog = (LoopOnboardingDialog) this.fragment;
                // Disabled before advancing so further taps on this view cannot advance twice;
                // nothing here re-enables it.
                view.setEnabled(false);
                loopOnboardingDialog.getViewModel().next();
                return;
            default:
                SmallAldeRexFragment smallAldeRexFragment = (SmallAldeRexFragment) this.fragment;
                // The navigator must be a DataConfigPresenter or the cast below throws.
                WorkoutNavigator workoutNavigator = smallAldeRexFragment.navigator;
                ((DataConfigPresenter) workoutNavigator).returnToHost();
                return;
        }
    }
}
