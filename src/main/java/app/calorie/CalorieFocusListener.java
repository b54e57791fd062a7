/*
 * Focus listener for the single calorie fragment that reports running as true to the fragment's
 * workout view model each time the watched view loses focus.
 */
package app.calorie;

import android.view.View;

import com.ixravik.featureworkout.workout.single.calorie.fragments.SingleCalorieFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CalorieFocusListener implements View.OnFocusChangeListener {

    public final SingleCalorieFragment fragment;

    public CalorieFocusListener(SingleCalorieFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int zero = SingleCalorieFragment.ZERO;
        SingleCalorieFragment fragment     = this.fragment;
        // Throws if the stored fragment is null, on every focus change.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Gaining focus does nothing; only a loss of focus reaches the view model.
        if (!hasFocus) {
            fragment.getWorkoutViewModel().onRunningChanged(true);
        }
    }
}
