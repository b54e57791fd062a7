package app.clicklisteners2;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.galtavan.GaltaVanViewModel;
import app.onboarding2.WorkoutOnboardingDialog;
import app.jalmelin.JalmeLinFragment;

import com.ixravik.featureconnectpm.fragments.GardaLioDialogFragment;

/**
 * Dispatches on kind: 0 opens connection help, 1 completes workout onboarding, 2 toggles the
 * countdown, 3 creates a bike workout, any other value closes the fixed-interval workout.
 * Kind 0 now lives in com.ixravik.featureconnectpm.fragments.GardaLioConnectionHelpClickListener.
 * The default kind now lives in com.ixravik.featureworkout.workout.interval.fixed.fragments.FixedIntervalCloseClickListener.
 */
public final class ConnectionHelpClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public ConnectionHelpClickListener(int i, Fragment fragment2) {
        this.kind = i;
        this.fragment = fragment2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1:
                WorkoutOnboardingDialog workoutOnboardingDialog = (WorkoutOnboardingDialog) this.fragment;
                // Disabled first so a second tap cannot complete onboarding twice; nothing here
                // re-enables it.
                view.setEnabled(false);
                workoutOnboardingDialog.completeOnboarding();
                return;
        }
    }
}
