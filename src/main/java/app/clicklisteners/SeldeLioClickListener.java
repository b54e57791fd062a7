/*
 * One click listener class serving several screens: the action code fixed at construction picks
 * the behaviour, and the held Fragment is cast to the type that code expects at click time.
 */
package app.clicklisteners;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixravik.domain.models.workout.WorkoutOrigin;
import com.ixravik.featurelogbookdetails.fragments.WorkoutLogDetailsFragment;
import com.ixravik.featureworkout.workout.interval.variable.fragments.WorkoutVariableIntervalSummaryFragment;

import app.melrivio.WorkoutLogDetailsNavigator;
import app.onboarding2.JustLoopOnboardingDialog;
import app.onboarding2.OnboardingDialogFragment;
import app.alderex.AldeRexTableFragment;

/**
 * Action 0 needs a WorkoutLogDetailsFragment, 1 a JustLoopOnboardingDialog, 2 a
 * WorkoutVariableIntervalSummaryFragment, and any other value a AldeRexTableFragment. A
 * mismatch throws ClassCastException on click.
 */
public final class SeldeLioClickListener implements View.OnClickListener {
    /**
     * Chosen once at construction, so a given instance always performs the same action.
     */
    public final int action;
    public final Fragment fragment;

    public SeldeLioClickListener(int i, Fragment fragment) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Values other than 0, 1 and 2 match no case here, so such a click has no effect.
        switch (this.action) {
            case 0:
                WorkoutLogDetailsFragment this$0 = (WorkoutLogDetailsFragment) this.fragment;
                int i = WorkoutLogDetailsFragment.defaultPosition;
                ((WorkoutLogDetailsNavigator) this$0.getNavigator()).mainNavigator.popOverlayProgress();
                return;
            case 1:
                OnboardingDialogFragment this$02 = (JustLoopOnboardingDialog) this.fragment;
                int i2 = JustLoopOnboardingDialog.START_INDEX3;
                // Disabling the clicked view first stops repeated taps from calling onContinue
                // more than once.
                view.setEnabled(false);
                this$02.getViewModel().onContinue();
                return;
            case 2:
                WorkoutVariableIntervalSummaryFragment this$03 = (WorkoutVariableIntervalSummaryFragment) this.fragment;
                int i3 = WorkoutVariableIntervalSummaryFragment.defaultFlag;
                // Reads the current workoutOrigin value, casts it to WorkoutOrigin and hands it to
                // the fragment's back handling.
                this$03.handleBackPress((WorkoutOrigin) this$03.workoutOrigin.getValue());
                return;
            // The default case (the workout table's refresh) now lives in
            // app.clicklisteners.TableRefreshClickListener.
        }
    }
}
