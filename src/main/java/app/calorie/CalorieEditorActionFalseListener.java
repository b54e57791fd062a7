/*
 * Listens for editor actions on a field of the single calorie fragment. When the Done action
 * fires, it tells that fragment's workout view model that running changed to false.
 */
package app.calorie;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.binding3.BaseWorkoutFragment;
import com.ixravik.featureworkout.workout.single.calorie.fragments.SingleCalorieFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CalorieEditorActionFalseListener implements TextView.OnEditorActionListener {

    public final SingleCalorieFragment fragment;

    public CalorieEditorActionFalseListener(SingleCalorieFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        int zero = SingleCalorieFragment.ZERO;
        SingleCalorieFragment fragment     = this.fragment;
        // Throws if the stored fragment is null, before the action id is even checked.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            ((BaseWorkoutFragment) fragment).getWorkoutViewModel().onRunningChanged(false);
        }
        // Returning false marks the action as not consumed, so the TextView's own Done handling
        // still runs.
        return false;
    }
}
