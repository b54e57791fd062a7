/*
 * Editor action listener for the note input. The Done action submits the note through the view
 * model's onCreateNoteClick, the same call CreateNoteClickReference wraps, and every other action
 * is left to the TextView.
 */
package app.clicklisteners;

import android.view.KeyEvent;
import android.widget.TextView;

import com.ixravik.featurelogbookdetails.fragments.WorkoutLogDetailsFragment;

import kotlinx.coroutines.Job;
import app.mirarel.WorkoutLogDetailsViewModel;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class NoteEditorActionListener implements TextView.OnEditorActionListener {
    public final WorkoutLogDetailsFragment fragment;

    public NoteEditorActionListener(WorkoutLogDetailsFragment workoutLogDetailsFragment) {
        this.fragment = workoutLogDetailsFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        boolean z;
        WorkoutLogDetailsFragment this$0 = this.fragment;
        int i2 = WorkoutLogDetailsFragment.defaultPosition;
        // 6 is EditorInfo.IME_ACTION_DONE
        if (i == 6) {
            WorkoutLogDetailsViewModel viewModel = this$0.getViewModel();
            // The returned Job is ignored, so the key press does not wait for the note to be
            // saved.
            viewModel.onCreateNoteClick();
            z = true;
        } else {
            z = false;
        }
        // true marks the action as consumed so TextView skips its own handling; any other action
        // returns false and gets the default behaviour.
        return z;
    }
}
