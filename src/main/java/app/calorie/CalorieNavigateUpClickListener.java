/*
 * Sends the single-calorie screen up one level when its toolbar navigation is clicked. The
 * listener keeps only the fragment and reads the fragment's navigator at click time, so a
 * navigator set after the listener is built is still used.
 */
package app.calorie;

import android.view.View;

import com.ixravik.featureworkout.workout.single.calorie.fragments.SingleCalorieFragment;

import kotlin.jvm.internal.Intrinsics;

import soldeto.WorkoutErrorView;

/**
 * The single-calorie screen's toolbar navigation click (moved out of the merged
 * app.clicklisteners.FormClickListener, case 3).
 */
public final class CalorieNavigateUpClickListener implements View.OnClickListener {
    /**
     * The fragment whose navigator each click reads; the navigator must be set before the first
     * click.
     */
    public final SingleCalorieFragment target;

    public CalorieNavigateUpClickListener(SingleCalorieFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
                SingleCalorieFragment this$0_kind3 = (SingleCalorieFragment) target;
                SingleCalorieFragment this$0_4 = this$0_kind3;
                {
                    SingleCalorieFragment this$04 = this$0_4;
                    int zero = SingleCalorieFragment.ZERO;
                    Intrinsics.checkNotNullParameter(this$04, "this$0");
                    WorkoutErrorView workoutErrorView = this$04.navigator;
                    // The navigator is checked before navigating up. If unset, the click throws.
                    if (workoutErrorView != null) {
                        workoutErrorView.navigateUp();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("navigator");
                        // Never reached, because the call above always throws; it only marks that
                        // this branch ends here.
                        throw null;
                    }
                }
    }
}
