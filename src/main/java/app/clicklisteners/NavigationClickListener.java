/*
 * Handles clicks for several workout screens. kind chooses the case, and target is cast to the
 * type that case expects. Kind 2 starts a favorite-toggle coroutine for the single-time workout,
 * kind 4 opens the single-row dialog for the medium pane's fourth cell, and kind 0 updates
 * stateLiveData in the log-details view model. Kind 3, and every kind without a case, returns
 * without doing anything.
 */
package app.clicklisteners;

import android.view.View;

import com.ixravik.domain.models.DeviceType;
import com.ixravik.domain.models.workout.WorkoutCellPosition;
import com.ixravik.domain.models.workout.WorkoutCellType;
import com.ixravik.domain.models.workout.WorkoutDataScreenType;
import com.ixravik.domain.models.workout.options.WorkoutOptions;
import com.ixravik.featurelogbookdetails.fragments.WorkoutLogDetailsFragment;
import com.ixravik.featureworkout.workout.single.calorie.fragments.SingleCalorieFragment;
import com.ixravik.featureworkout.workout.single.time.fragments.SingleTimeFragment;

import app.mirarel.WorkoutLogDetailsViewModel;
import app.screens.PacerFragment;
import app.ui.panes.MediumAldeRexFragment;
import app.workoutlog.databinding.WorkoutLogDetailBinding;
import app.alderex.AldeRexTableFragment;
import app.workout.favorite.SingleCalorieWorkoutViewModel;
import belnolix.SingleTimeToggleFavoriteCoroutine;
import belnolix.WorkoutSingleTimeViewModel;
import workout.config.DataConfigPresenter;
import workout.config.WorkoutNavigator;

import app.ui2.CoroutineBuilders;

import runtime.NullChecks;

import scope.ViewModelScopes;

/**
 * Switch order does not matter. Kind 0 and kinds 1 to 4 have their own branches, and every other
 * value, negatives included, reaches the default branch with a AldeRexTableFragment target.
 */
public final class NavigationClickListener implements View.OnClickListener {
    /**
     * Selects the case, and because it is final, a listener's behavior never changes after
     * construction.
     */
    public final int kind;
    /**
     * Must be an instance of the type cast in kind's case, and kinds without a case never read it.
     */
    public final Object target;

    public NavigationClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
                SingleTimeFragment this$0_kind2 = (SingleTimeFragment) target;
                SingleTimeFragment this$0_1 = this$0_kind2;
                {
                    SingleTimeFragment this$02 = this$0_1;
                    int defaultValue = SingleTimeFragment.DEFAULT_VALUE;
                    NullChecks.checkNotNullParameter(this$02, "this$0");
                    WorkoutSingleTimeViewModel workoutViewModel = this$02.getWorkoutViewModel();
                    // Options come from the separate options view model, are read when the click
                    // happens, and are passed into the coroutine's constructor.
                    WorkoutOptions options = this$02.getOptionsViewModel().getWorkoutOptions();
                    workoutViewModel.getClass();
                    // The coroutine is launched in the scope obtained from the workout view model,
                    // not from the fragment.
                    CoroutineBuilders.launch(ViewModelScopes.viewModelScope(workoutViewModel), null, 0, new SingleTimeToggleFavoriteCoroutine(workoutViewModel, options, null), 3);
                }
                break;
            case 3:
                // Kind 3 (the pacer screen's continue cell) now lives in
                // app.clicklisteners.CellNavigationClickListener.
                break;
            case 4:
                MediumAldeRexFragment this$0_kind4 = (MediumAldeRexFragment) target;
                MediumAldeRexFragment this$0_3 = this$0_kind4;
                {
                    MediumAldeRexFragment this$03 = this$0_3;
                    int defaultFlag = MediumAldeRexFragment.DEFAULT_FLAG;
                    NullChecks.checkNotNullParameter(this$03, "this$0");
                    // The navigator is cast to DataConfigPresenter below, so a navigator of any
                    // other type makes this click throw ClassCastException.
                    WorkoutNavigator this_$iv = this$03.getNavigator();
                    DeviceType workoutType = this$03.getWorkoutViewModel().getDeviceType();
                    WorkoutCellType cellType = this$03.getWorkoutViewModel().fourthCellType;
                    // Position is fixed to Fourth, matching the fourthCellType read above, so this
                    // case only ever configures the fourth cell.
                    WorkoutCellPosition position = WorkoutCellPosition.Fourth;
                    WorkoutDataScreenType screenType = this$03.getWorkoutViewModel().screenType;
                    ((DataConfigPresenter) this_$iv).showSingleRowDialog(workoutType, position, cellType, screenType);
                }
                break;
            // The default case (the workout table's header button) now lives in
            // app.clicklisteners.TableCloseClickListener.
            case 0:
                WorkoutLogDetailBinding this$0_kind0 = (WorkoutLogDetailBinding) target;
                WorkoutLogDetailBinding this$0_5 = this$0_kind0;
                {
                    WorkoutLogDetailBinding $this$apply = this$0_5;
                    int defaultPosition = WorkoutLogDetailsFragment.defaultPosition;
                    NullChecks.checkNotNullParameter($this$apply, "$this_with");
                    WorkoutLogDetailsViewModel workoutDetailsViewModel = $this$apply.summaryData;
                    // A null summaryData skips the update.
                    if (workoutDetailsViewModel != null) {
                        // The value passed to j is the areEqual result of stateLiveData.d()
                        // against Boolean.FALSE, so what is written depends on what that same live
                        // data currently returns.
                        workoutDetailsViewModel.stateLiveData.j(NullChecks.areEqual(workoutDetailsViewModel.stateLiveData.d(), Boolean.FALSE));
                    }
                }
                break;
        }
    }
}
