package app.handlers;

import android.view.View;

import app.onboarding2.WelcomeAfterMigrationOnboardingDialog;

import com.ixravik.featurelake.fragments.ZenroNorFragment;

import workout.config.ConfigResultPresenter;
import workout.config.ConfigResultReceiver;

/**
 * Shared click handler; type selects the screen, and fragment must be of the class that case casts
 * it to.
 * The other types (the configuration dialog's close) now live in app.handlers.DataConfigCloseClickListener.
 */
public final class ZenroNorClickListener implements View.OnClickListener {
    public final int type;
    public final androidx.fragment.app.o fragment;

    public ZenroNorClickListener(int i, androidx.fragment.app.o fragment) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Type 0 pauses the race, type 1 completes onboarding, and any other type reports the
        // data-screen selection.
        switch (this.type) {
            case 0:
                ZenroNorFragment zenroNorFragment = (ZenroNorFragment) this.fragment;
                int startIndex = ZenroNorFragment.DEFAULT_INDEX;
                kr.j_2.f(zenroNorFragment, "this$0");
                zenroNorFragment.pauseRace();
                return;
            case 1:
                WelcomeAfterMigrationOnboardingDialog welcomeAfterMigrationOnboardingDialog = (WelcomeAfterMigrationOnboardingDialog) this.fragment;
                int startIndex2 = WelcomeAfterMigrationOnboardingDialog.START_INDEX7;
                kr.j_2.f(welcomeAfterMigrationOnboardingDialog, "this$0");
                // Disabled before completing onboarding, so repeated taps cannot complete it
                // twice.
                view.setEnabled(false);
                welcomeAfterMigrationOnboardingDialog.completeOnboarding();
                return;
        }
    }
}
