/*
 * Click listener shared by the challenges onboarding dialog and the variable interval summary,
 * switching on the action code. For the summary it caps the interval list at 50: at the cap it
 * posts a WorkoutError to the view model instead of navigating. Below the cap it builds a starting
 * WorkoutIntervalState from a goal found in goalItems and opens the variable interval editor with
 * it.
 */
package app.clicklisteners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixravik.core.models.SelectionDialogModel;
import com.ixravik.core.models.TimePickerDialogModel;
import com.ixravik.core.models.TimePickerEntry;
import com.ixravik.core.models.TimePickerValueFormat;
import com.ixravik.domain.models.DeviceType;
import com.ixravik.domain.models.workout.WorkoutCellPosition;
import com.ixravik.domain.models.workout.WorkoutCellType;
import com.ixravik.domain.models.workout.WorkoutDataScreenType;
import com.ixravik.domain.models.workout.WorkoutError;
import com.ixravik.domain.models.workout.WorkoutGoal;
import com.ixravik.domain.models.workout.WorkoutIntervalState;
import com.ixravik.domain.models.workout.WorkoutTime;
import com.ixravik.domain.models.workout.enums.WorkoutType;
import com.ixravik.domain.models.workout.options.WorkoutOptions;
import com.ixravik.domain.models.wrappers.Resource;
import com.ixravik.ergdata.R;
import com.ixravik.featurelogbookdetails.fragments.WorkoutLogDetailsFragment;
import com.ixravik.featureworkout.workout.interval.variable.fragments.WorkoutVariableIntervalSummaryFragment;
import com.ixravik.featureworkout.workout.single.time.fragments.SingleTimeFragment;

import app.melrivio.WorkoutLogDetailsNavigator;
import app.onboarding2.ChallengesOnboardingDialog;
import app.onboarding2.OnboardingDialogFragment;
import app.workout.WorkoutVariableIntervalSummaryViewModel;
import app.workout.navigation.WorkoutIntervalNavigator;
import app.workout.navigation.WorkoutIntervalNavigatorImpl;
import app.alderex.AldeRexTableFragment;
import belnolix.WorkoutSingleTimeViewModel;
import domain.workout.WorkoutVariableIntervalListModel;
import workout.config.DataConfigPresenter;
import workout.config.WorkoutNavigator;

import app.ui2.y2_2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.core3.y_2;

import zq.x_2;

/**
 * Routes a click to one of five screens by action. Each action value fixes the type this.fragment
 * must be: 0 WorkoutLogDetailsFragment, 1 ChallengesOnboardingDialog, 2
 * WorkoutVariableIntervalSummaryFragment, 3 SingleTimeFragment, and any other value
 * AldeRexTableFragment. A mismatched pair only fails, with ClassCastException, when
 * clicked.
 */
public final class WorkoutActionClickListener implements View.OnClickListener {
    /**
     * Chosen once at construction; it decides both the behaviour and the Fragment type
     * this.fragment is cast to.
     */
    public final int action;
    public final Fragment fragment;

    public WorkoutActionClickListener(int i, Fragment fragment) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean z;
        // Only action values 1 and 2 have cases; 0, 3 and any other value match nothing and the
        // click does nothing.
        switch (this.action) {
            // Case 0 (the log details' delete button) now lives in
            // app.clicklisteners.DeleteWorkoutClickListener.
            case 1:
                OnboardingDialogFragment this$02 = (ChallengesOnboardingDialog) this.fragment;
                int i2 = ChallengesOnboardingDialog.START_INDEX2;
                // Disabled before completeOnboarding so a second tap cannot complete onboarding
                // twice.
                view.setEnabled(false);
                this$02.completeOnboarding();
                return;
            case 2:
                WorkoutVariableIntervalSummaryFragment this$03 = (WorkoutVariableIntervalSummaryFragment) this.fragment;
                int i3 = WorkoutVariableIntervalSummaryFragment.defaultFlag;
                WorkoutVariableIntervalSummaryViewModel viewModel = this$03.getViewModel();
                // Example: with 50 goals listed, size() >= 50 holds, the error is posted and z
                // blocks navigation; with 49 goals z stays false and the editor opens.
                if (viewModel.getGoalList().size() >= 50) {
                    // Wrapped in Resource.Success so observers of workoutErrorState receive it;
                    // the string "50" travels with the message resource and must stay in step with
                    // the limit checked above.
                    viewModel.workoutErrorState.setValue(new Resource.Success<>(new WorkoutError(R.string.workout_create_variable_interval_summary_generic_max_interval_error, "50", null, 4, null)));
                    z = true;
                } else {
                    z = false;
                }
                if (!z) {
                    WorkoutIntervalNavigator navigator = this$03.getNavigator();
                    // When x_2.X returns null, workoutGoal stays null, no WorkoutType is found and
                    // the editor opens with a null state.
                    WorkoutVariableIntervalListModel findWorkoutGoal = x_2.X(this$03.getViewModel().goalItems);
                    WorkoutGoal workoutGoal = findWorkoutGoal == null ? null : findWorkoutGoal.workoutGoal;
                    WorkoutIntervalState workoutIntervalState = null;
                    WorkoutType workoutType;
                    // Only the three interval goal classes map to a WorkoutType; any other goal
                    // leaves workoutType null.
                    if (workoutGoal instanceof WorkoutGoal.IntervalCalorie) {
                        workoutType = WorkoutType.IntervalCalorie;
                    } else if (workoutGoal instanceof WorkoutGoal.IntervalDistance) {
                        workoutType = WorkoutType.IntervalDistance;
                    } else if (workoutGoal instanceof WorkoutGoal.IntervalTime) {
                        workoutType = WorkoutType.IntervalTime;
                    } else {
                        // Other goals open the variable interval screen without a prefilled state
                        workoutType = null;
                    }
                    if (workoutType != null) {
                        // A goal with a rest time gets a zeroed WorkoutTime(0, 0, 0) as its
                        // starting rest; a goal without one leaves rest time null.
                        WorkoutTime workoutTime = workoutGoal.getRestTime() == null ? null : new WorkoutTime(0, 0, 0);
                        WorkoutOptions workoutOptions = new WorkoutOptions(null, null, null);
                        // Only the type, the rest time and an all-null WorkoutOptions are filled
                        // in here.
                        workoutIntervalState = new WorkoutIntervalState(null, workoutType, workoutTime, null, null, workoutOptions, null, 25, null);
                    }
                    ((WorkoutIntervalNavigatorImpl) navigator).navigateToVariableInterval(workoutIntervalState);
                    return;
                }
                // Reached only when the cap was hit, so the error posted above is this click's
                // only effect.
                return;
            // The default case (the workout table's fourth cell) now lives in
            // app.clicklisteners.TableFourthCellClickListener.
        }
    }
}
