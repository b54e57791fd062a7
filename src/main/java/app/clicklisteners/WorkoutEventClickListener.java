/*
 * Click listener with two actions: 0 reconnects the workout on the log details fragment, and 1
 * advances the logbook onboarding dialog. The action code decides which Fragment type the held
 * reference is cast to, so a mismatched pair throws ClassCastException on click, and any other
 * code does nothing.
 */
package app.clicklisteners;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixravik.featurelogbookdetails.fragments.WorkoutLogDetailsFragment;
import com.ixravik.featureworkout.workout.interval.variable.fragments.WorkoutVariableIntervalSummaryFragment;

import app.onboarding2.LogbookOnboardingDialog;
import app.onboarding2.OnboardingDialogFragment;
import app.workout.WorkoutVariableIntervalSummaryViewModel;
import app.workout.AddOrRemoveFavoriteCoroutine;

import app.ui2.y2_2;

import e.e_2;

public final class WorkoutEventClickListener implements View.OnClickListener {
    public final int action;
    public final Fragment fragment;

    public WorkoutEventClickListener(int i, Fragment fragment) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                WorkoutLogDetailsFragment this$0 = (WorkoutLogDetailsFragment) this.fragment;
                int i = WorkoutLogDetailsFragment.defaultPosition;
                // Same connect path that DetailsRefreshAction triggers.
                this$0.connectWorkout();
                return;
            case 1:
                OnboardingDialogFragment this$02 = (LogbookOnboardingDialog) this.fragment;
                int i2 = LogbookOnboardingDialog.START_INDEX4;
                // Disabled before onContinue so repeated taps do not advance the dialog more than
                // once.
                view.setEnabled(false);
                this$02.getViewModel().onContinue();
                return;
        }
    }
}
