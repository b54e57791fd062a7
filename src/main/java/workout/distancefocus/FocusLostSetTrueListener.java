package workout.distancefocus;

import android.view.View;

import com.ixravik.featureworkout.workout.single.distance.fragments.SingleDistanceFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listener for when the distance focus is lost or gained.
 */
public final class FocusLostSetTrueListener implements View.OnFocusChangeListener {
    public final SingleDistanceFragment fragment;

    public FocusLostSetTrueListener(final SingleDistanceFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Called when the focus state of a view has changed.
     *
     * @param view    The view whose state has changed.
     * @param hasFocus The new focus state of the view.
     */
    @Override
    public void onFocusChange(final View view, final boolean hasFocus) {
        final SingleDistanceFragment fragment = this.fragment;
        int DEFAULT_OPTION = SingleDistanceFragment.DEFAULT_OPTION;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Acts only when focus leaves the view, and gaining focus changes nothing. On loss it sets
        // true, where FocusLostSetFalseListener sets false.
        if (!hasFocus) {
            fragment.getWorkoutViewModel().onRunningChanged(true);
        }
    }
}
