/*
 * Turns a click on the single-calorie screen's favorite toggle into the view model's
 * add-or-remove-favorite call. Each click reads the fragment's workout view model and the options
 * view model's current WorkoutOptions, so the options on screen at click time are used. Both go to
 * launchAddOrRemoveFavoriteWorkout.
 */
package app.workout.favorite;

import android.view.View;

import com.ixravik.domain.models.workout.options.WorkoutOptions;
import com.ixravik.featureworkout.workout.single.calorie.fragments.SingleCalorieFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * The single-calorie screen's favorite toggle click (moved out of the merged
 * app.clicklisteners.NavigationClickListener, case 1).
 */
public final class CalorieFavoriteToggleClickListener implements View.OnClickListener {
    public final SingleCalorieFragment target;

    public CalorieFavoriteToggleClickListener(SingleCalorieFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
                SingleCalorieFragment this$0_kind1 = (SingleCalorieFragment) target;
                SingleCalorieFragment this$0_0 = this$0_kind1;
                {
                    SingleCalorieFragment this$02 = this$0_0;
                    int zero = SingleCalorieFragment.ZERO;
                    Intrinsics.checkNotNullParameter(this$02, "this$0");
                    SingleCalorieWorkoutViewModel workoutViewModel = this$02.getWorkoutViewModel();
                    WorkoutOptions options = this$02.getOptionsViewModel().getWorkoutOptions();
                    // getClass() on a null view model throws NullPointerException, so a missing
                    // view model fails here before any favorite call is made.
                    workoutViewModel.getClass();
                    AddOrRemoveFavoriteWorkoutContinuationKt.launchAddOrRemoveFavoriteWorkout(workoutViewModel, options);
                }
    }
}
