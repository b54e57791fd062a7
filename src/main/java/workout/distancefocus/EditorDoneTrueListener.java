package workout.distancefocus;

import android.view.KeyEvent;
import android.widget.TextView;

import com.ixravik.featureworkout.workout.single.distance.fragments.SingleDistanceFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listener for when the editor action is done in the distance focus fragment.
 */
public final class EditorDoneTrueListener implements TextView.OnEditorActionListener {
    /**
     * The fragment that this listener is associated with.
     */
    public final SingleDistanceFragment fragment;

    public EditorDoneTrueListener(final SingleDistanceFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Called when an action is being performed.
     *
     * @param textView The view on which the action was performed.
     * @param actionId Identifier of the action.
     * @param event     If triggered by an enter key, this is the event;
     *                 otherwise, this is null.
     * @return True if the listener has consumed the event, false otherwise.
     */
    @Override
    public boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent event) {
        final SingleDistanceFragment fragment = this.fragment;
        int DEFAULT_OPTION = SingleDistanceFragment.DEFAULT_OPTION;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // 6 is EditorInfo.IME_ACTION_DONE
        if (actionId == 6) {
            // Other actions, such as next or go, leave the view model alone.
            fragment.getWorkoutViewModel().onRunningChanged(true);
        }
        // Returning false leaves the action unconsumed, so the platform's default handling for it
        // still runs.
        return false;
    }
}
