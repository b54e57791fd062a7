/*
 * Scroll listener that watches whether the interval data section's header is on screen and tells
 * the fragment to show or hide its actions only when that state flips. The Rect, AtomicBoolean and
 * Transition come from the creator, so the last seen visibility survives across scroll events.
 * Each scroll compares the header's current visibility with the stored flag and acts on the edge
 * alone.
 */
package app.clicklisteners;

import android.graphics.Rect;
import android.view.View;

import com.ixravik.featurelogbookdetails.fragments.WorkoutLogDetailsFragment;

import java.util.concurrent.atomic.AtomicBoolean;

import app.workoutlog.databinding.IntervalDataBaseBinding;
import app.workoutlog.databinding.WorkoutLogDetailBinding;

public final class IntervalVisibilityScrollListener implements View.OnScrollChangeListener {
    public final Rect scrollBounds;
    public final WorkoutLogDetailsFragment fragment;
    /**
     * Holds the last header visibility seen; getAndSet reads and updates it in one step, so each
     * change fires one update.
     */
    public final AtomicBoolean wasIntervalSectionVisible;
    public final androidx.transition.Transition transition;

    public IntervalVisibilityScrollListener(Rect rect, WorkoutLogDetailsFragment workoutLogDetailsFragment, AtomicBoolean atomicBoolean, androidx.transition.AutoTransition transition) {
        this.scrollBounds = rect;
        this.fragment = workoutLogDetailsFragment;
        this.wasIntervalSectionVisible = atomicBoolean;
        this.transition = transition;
    }

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        Rect scrollBounds = this.scrollBounds;
        WorkoutLogDetailsFragment this$0 = this.fragment;
        AtomicBoolean wasIntervalSectionVisible = this.wasIntervalSectionVisible;
        androidx.transition.Transition transition = this.transition;
        int i5 = WorkoutLogDetailsFragment.defaultPosition;
        // scrollBounds is reused as an output buffer: getHitRect fills it here, then
        // getGlobalVisibleRect writes the header's on-screen area into it.
        view.getHitRect(scrollBounds);
        IntervalDataBaseBinding intervalDataBaseBinding = ((WorkoutLogDetailBinding) this$0.getBinding()).includeCardWorkoutGraphLogDetails.includeItemWorkoutLogDetailsIntervalData;
        View view2 = intervalDataBaseBinding.getRoot();
        // 0 is View.VISIBLE; while the section is hidden or gone nothing is checked and the stored
        // flag keeps its last value.
        boolean z = view2.getVisibility() == 0;
        if (z) {
            View root = intervalDataBaseBinding.includeIntervalDataHeader.getRoot();
            boolean globalVisibleRect = root.getGlobalVisibleRect(scrollBounds);
            // Only react when the header's visibility actually changes
            if (globalVisibleRect) {
                // Example: flag false, header scrolls into view, getAndSet(true) returns false and
                // actions are shown once; later scrolls with the header still visible get true
                // back and do nothing.
                if (!wasIntervalSectionVisible.getAndSet(globalVisibleRect)) {
                    this$0.updateActionVisibility(true, transition);
                }
            } else if (z && wasIntervalSectionVisible.getAndSet(globalVisibleRect)) {
                this$0.updateActionVisibility(false, transition);
            }
        }
    }
}
