/*
 * Dispatches a click by kind to one of four screens. Kind 5 opens the medium pane's row-type
 * dialog, kind 4 navigates up from the single-time workout, kind 2 submits a variable-interval
 * workout, and kind 0 updates the log-details summary view model. target is cast to the case's
 * type, so kind and target must be paired correctly at construction. Any other kind falls through
 * the switch and does nothing.
 */
package app.clicklisteners;

import android.view.View;

import com.ixravik.domain.models.DeviceType;
import com.ixravik.domain.models.EditTextErrorType;
import com.ixravik.domain.models.api.requests.UserNameAndPassRequest;
import com.ixravik.domain.models.workout.WorkoutCellPosition;
import com.ixravik.domain.models.workout.WorkoutCellType;
import com.ixravik.domain.models.workout.WorkoutDataScreenType;
import com.ixravik.featurelogbookdetails.fragments.WorkoutLogDetailsFragment;
import com.ixravik.featurelogin.fragments.LoginFragment;
import com.ixravik.featureworkout.workout.interval.variable.fragments.WorkoutVariableIntervalSummaryFragment;
import com.ixravik.featureworkout.workout.single.calorie.fragments.SingleCalorieFragment;
import com.ixravik.featureworkout.workout.single.time.fragments.SingleTimeFragment;

import app.account.SignInResultObserver;
import app.account.SignInViewModel;
import app.createaccount.binding.ResetPasswordBinding;
import app.mirarel.WorkoutLogDetailsViewModel;
import app.ui.panes.MediumAldeRexFragment;
import app.workoutlog.databinding.WorkoutLogDetailBinding;
import app.alderex.AldeRexTableFragment;
import soldeto.WorkoutErrorView;
import workout.config.DataConfigPresenter;
import workout.config.WorkoutNavigator;

import runtime.NullChecks;

import scope.ViewModelScopes;

import text.StringChecks;

/**
 * kind picks the branch, and target must match it. Kinds 0 to 5 have their own branches, and any
 * other value falls into the default branch, which expects a AldeRexTableFragment.
 */
public final class FormClickListener implements View.OnClickListener {
    /**
     * Fixed selector for the switch, and its case decides which type target is cast to.
     */
    public final int kind;
    /**
     * Object-typed holder for the screen or binding that the chosen case acts on.
     */
    public final Object target;

    public FormClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 5:
                MediumAldeRexFragment this$0_kind5 = (MediumAldeRexFragment) target;
                MediumAldeRexFragment this$0_2 = this$0_kind5;
                {
                    MediumAldeRexFragment this$02 = this$0_2;
                    int defaultFlag = MediumAldeRexFragment.DEFAULT_FLAG;
                    NullChecks.checkNotNullParameter(this$02, "this$0");
                    // getNavigator is typed as WorkoutNavigator but is cast to DataConfigPresenter
                    // below, so the fragment's navigator must be that type or the click throws
                    // ClassCastException.
                    WorkoutNavigator this_$iv2 = this$02.getNavigator();
                    // Device type, row cell type and screen type are all read from the same
                    // workout view model at click time and passed unchanged to showRowTypeDialog.
                    DeviceType workoutType = this$02.getWorkoutViewModel().getDeviceType();
                    WorkoutCellType cellType = this$02.getWorkoutViewModel().rowCellType;
                    WorkoutDataScreenType screenType = this$02.getWorkoutViewModel().screenType;
                    ((DataConfigPresenter) this_$iv2).showRowTypeDialog(workoutType, cellType, screenType);
                }
                break;
            // The default case (the workout table's second cell) now lives in
            // app.clicklisteners.TableSecondCellClickListener.
            case 4:
                SingleTimeFragment this$0_kind4 = (SingleTimeFragment) target;
                SingleTimeFragment this$0_5 = this$0_kind4;
                {
                    SingleTimeFragment this$05 = this$0_5;
                    int defaultValue = SingleTimeFragment.DEFAULT_VALUE;
                    NullChecks.checkNotNullParameter(this$05, "this$0");
                    // navigator may still be null at this point, and the else branch handles that
                    // case.
                    WorkoutErrorView workoutErrorView2 = this$05.navigator;
                    if (workoutErrorView2 != null) {
                        workoutErrorView2.navigateUp();
                    } else {
                        // If throwUninitialized returns, the throw null after it still ends the
                        // branch, because throwing null raises NullPointerException.
                        NullChecks.throwUninitialized("navigator");
                        throw null;
                    }
                }
                break;
            case 2:
                WorkoutVariableIntervalSummaryFragment this$0_kind2 = (WorkoutVariableIntervalSummaryFragment) target;
                WorkoutVariableIntervalSummaryFragment this$0_6 = this$0_kind2;
                {
                    WorkoutVariableIntervalSummaryFragment this$06 = this$0_6;
                    int defaultFlag2 = WorkoutVariableIntervalSummaryFragment.defaultFlag;
                    NullChecks.checkNotNullParameter(this$06, "this$0");
                    // Does the same as kind 4 in DialogClickListener: the fragment handles the
                    // submission.
                    this$06.submitWorkout();
                }
                break;
            case 0:
                WorkoutLogDetailBinding this$0_kind0 = (WorkoutLogDetailBinding) target;
                WorkoutLogDetailBinding this$0_7 = this$0_kind0;
                {
                    WorkoutLogDetailBinding $this$apply = this$0_7;
                    int defaultPosition = WorkoutLogDetailsFragment.defaultPosition;
                    NullChecks.checkNotNullParameter($this$apply, "$this_with");
                    WorkoutLogDetailsViewModel workoutDetailsViewModel = $this$apply.summaryData;
                    // Nothing is written when summaryData is null.
                    if (workoutDetailsViewModel != null) {
                        // The flag passed to j is the negation of areEqual applied to
                        // selectedResultsLiveData's d() value and Boolean.TRUE, so it is read from
                        // one live data and written to another.
                        workoutDetailsViewModel.dataLiveData.j(!NullChecks.areEqual(workoutDetailsViewModel.selectedResultsLiveData.d(), Boolean.TRUE));
                    }
                }
                break;
        }
    }
}
