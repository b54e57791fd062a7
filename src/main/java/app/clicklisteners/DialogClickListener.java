/*
 * Routes a click to one of several screens. kind is fixed at construction and selects a switch
 * case, and target is cast to that case's type before the screen's own method runs. Only kinds 0,
 * 2, 4 and 6 have cases, so any other kind leaves onClick without effect. If target's type differs
 * from the type its case expects, the cast throws ClassCastException when the view is clicked.
 */
package app.clicklisteners;

import android.view.View;

import com.ixravik.core.models.TimePickerDialogModel;
import com.ixravik.core.models.TimePickerEntry;
import com.ixravik.core.models.TimePickerValueFormat;
import com.ixravik.domain.models.workout.WorkoutCellPosition;
import com.ixravik.domain.models.workout.WorkoutTime;
import com.ixravik.ergdata.R;
import com.ixravik.featurelogbookdetails.fragments.WorkoutLogDetailsFragment;
import com.ixravik.featurelogin.fragments.LoginFragment;
import com.ixravik.featureworkout.workout.interval.variable.fragments.WorkoutVariableIntervalSummaryFragment;
import com.ixravik.featureworkout.workout.single.time.fragments.SingleTimeFragment;


import app.mirarel.WorkoutLogDetailsViewModel;
import app.onboarding2.ChallengesOnboardingDialog;
import app.ui.panes.MediumAldeRexFragment;
import app.workoutlog.databinding.WorkoutLogDetailBinding;
import app.alderex.AldeRexTableFragment;
import belnolix.WorkoutSingleTimeViewModel;
import workout.config.DataConfigPresenter;
import workout.config.WorkoutNavigator;

import runtime.NullChecks;

/**
 * kind picks the branch, and target must match it. Kinds 0 to 6 have their own branches, and any
 * other value falls into the default branch, which expects a AldeRexTableFragment.
 */
public final class DialogClickListener implements View.OnClickListener {
    /**
     * Chooses the switch case in onClick, and because it is final, one listener always runs the
     * same case.
     */
    public final int kind;
    /**
     * Held as Object so one class can carry a binding, a fragment or a dialog, and its runtime
     * type must match kind.
     */
    public final Object target;

    public DialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                WorkoutLogDetailBinding this$0_kind0 = (WorkoutLogDetailBinding) target;
                WorkoutLogDetailBinding this$0_0 = this$0_kind0;
                {
                    WorkoutLogDetailBinding $this$apply = this$0_0;
                    int defaultPosition = WorkoutLogDetailsFragment.defaultPosition;
                    NullChecks.checkNotNullParameter($this$apply, "$this_with");
                    WorkoutLogDetailsViewModel workoutDetailsViewModel = $this$apply.summaryData;
                    // A null summaryData makes the click do nothing instead of throwing
                    // NullPointerException.
                    if (workoutDetailsViewModel != null) {
                        workoutDetailsViewModel.useMilesLiveData.d();
                    }
                }
                break;
            case 6:
                MediumAldeRexFragment this$0_kind6 = (MediumAldeRexFragment) target;
                MediumAldeRexFragment this$0_1 = this$0_kind6;
                {
                    MediumAldeRexFragment this$0 = this$0_1;
                    int defaultFlag = MediumAldeRexFragment.DEFAULT_FLAG;
                    NullChecks.checkNotNullParameter(this$0, "this$0");
                    // Kind 6 delegates to save on the workout view model, which is read from the
                    // fragment at click time.
                    this$0.getWorkoutViewModel().save();
                }
                break;
            case 4:
                WorkoutVariableIntervalSummaryFragment this$0_kind4 = (WorkoutVariableIntervalSummaryFragment) target;
                WorkoutVariableIntervalSummaryFragment this$0_2 = this$0_kind4;
                {
                    WorkoutVariableIntervalSummaryFragment this$02 = this$0_2;
                    int defaultFlag = WorkoutVariableIntervalSummaryFragment.defaultFlag;
                    NullChecks.checkNotNullParameter(this$02, "this$0");
                    // Kind 4 submits the variable-interval workout through the fragment, and the
                    // view is not disabled, so each further tap calls submitWorkout again.
                    this$02.submitWorkout();
                }
                break;
            // The default case (the workout table's third cell) now lives in
            // app.clicklisteners.TableThirdCellClickListener.
            case 2:
                ChallengesOnboardingDialog this$0_kind2 = (ChallengesOnboardingDialog) target;
                ChallengesOnboardingDialog this$0_6 = this$0_kind2;
                {
                    ChallengesOnboardingDialog this$06 = this$0_6;
                    int startIndex = ChallengesOnboardingDialog.START_INDEX2;
                    NullChecks.checkNotNullParameter(this$06, "this$0");
                    // The tapped view is disabled first, so Android stops delivering clicks from
                    // it and goToLastPage is requested once unless something re-enables the view.
                    view.setEnabled(false);
                    this$06.getViewModel().goToLastPage();
                }
                break;
        }
    }
}
