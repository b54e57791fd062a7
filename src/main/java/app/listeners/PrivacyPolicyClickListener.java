/*
 * A click handler with two branches chosen by index. Index 1 finishes onboarding from the
 * welcome-after-migration dialog, and the default branch tells a small pane's view model to switch
 * screen.
 */
package app.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixravik.ergdata.R;

import app.onboarding2.OnboardingDialogFragment;
import app.onboarding2.WelcomeAfterMigrationOnboardingDialog;
import app.ui.panes.SmallAldeRexFragment;

/**
 * Index 0 expects a SignUpFragment and index 1 a WelcomeAfterMigrationOnboardingDialog. Any other
 * index expects a SmallAldeRexFragment.
 * Index 0 (the sign-up screen's link) now lives in com.ixravik.featurelogin.fragments.SignUpPrivacyPolicyClickListener.
 */
public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final int index;
    public final Fragment target;

    public PrivacyPolicyClickListener(int index, Fragment target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 1:
                {
                    // The target is cast to the concrete dialog class and held as the base type,
                    // since only getNavigator is needed.
                    OnboardingDialogFragment dialog = (WelcomeAfterMigrationOnboardingDialog) this.target;
                    // Guard against repeated taps.
                    view.setEnabled(false);
                    dialog.getNavigator().finishOnboarding();
                    return;
                }
            default:
                {
                    // The cast throws ClassCastException if this listener was built with a
                    // fragment that is not a SmallAldeRexFragment.
                    SmallAldeRexFragment fragment = (SmallAldeRexFragment) this.target;
                    fragment.getViewModel().switchScreen();
                    return;
                }
        }
    }
}
