/*
 * Runnable that, when run, calls fullScroll on the held fragment's log-details ScrollView.
 */
package app.clicklisteners;

import com.ixravik.featurelogbookdetails.fragments.WorkoutLogDetailsFragment;

import app.workoutlog.databinding.WorkoutLogDetailBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollToTopRunnable implements Runnable {

    public final WorkoutLogDetailsFragment fragment;

    public ScrollToTopRunnable(WorkoutLogDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The binding is fetched at run time and cast to WorkoutLogDetailBinding. 130 is
        // View.FOCUS_DOWN, so fullScroll moves to the bottom of the content.
        WorkoutLogDetailsFragment this_fragment = fragment;
        {
            WorkoutLogDetailsFragment this$0 = this_fragment;
            int defaultPosition = WorkoutLogDetailsFragment.defaultPosition;
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            ((WorkoutLogDetailBinding) this$0.getBinding()).scrollView.fullScroll(130);
        }
    }
}
