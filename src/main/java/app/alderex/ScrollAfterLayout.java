/*
 * Sets the live row's visibility from the current rowing status, then smooth-scrolls the table's
 * scroll view so that the bottom of its last child, plus the bottom padding, lines up with the
 * bottom of the viewport. The fragment, row and scroll view are captured at construction, and
 * run() reads the fragment's rowing live data at the moment it executes.
 */
package app.alderex;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import app.workout.state.WorkoutStateChecks;

import com.ixravik.domain.models.Value;
import com.ixravik.domain.models.workout.PmRowing;
import com.ixravik.domain.models.workout.PmRowingStatus;
import com.ixravik.domain.models.workout.enums.WorkoutState;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollAfterLayout implements Runnable {
    public final AldeRexTableFragment owner;
    public final ConstraintLayout liveRowRootView;
    public final NestedScrollView parentScrollView;

    public ScrollAfterLayout(AldeRexTableFragment aldeRexTableFragment, ConstraintLayout view, NestedScrollView nestedScrollView) {
        owner = aldeRexTableFragment;
        liveRowRootView = view;
        parentScrollView = nestedScrollView;
    }

    // Shows the live row depending on the workout state, then scrolls the table to its bottom.
    @Override // java.lang.Runnable
    public final void run() {
        Value value;
        AldeRexTableFragment aldeRexTableFragment = this.owner;
        View view = this.liveRowRootView;
        NestedScrollView nestedScrollView = this.parentScrollView;
        Intrinsics.checkNotNullParameter(aldeRexTableFragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "$liveRowRootView");
        Intrinsics.checkNotNullParameter(nestedScrollView, "$parentScrollView");
        // A null live-data value and a null status both lead to the hide case below.
        PmRowing pmRowing = (PmRowing) aldeRexTableFragment.getTableViewModel().getRowingLiveData().getValue();
        PmRowingStatus rowingStatus = pmRowing == null ? null : pmRowing.getRowingStatus();
        if (rowingStatus == null) {
            value = new Value.Data<>(Boolean.FALSE);
        } else {
            WorkoutState workoutState = rowingStatus.getWorkoutState();
            if (workoutState != null && workoutState.isWorkingOut()) {
                value = new Value.Data<>(Boolean.TRUE);
            } else {
                WorkoutState workoutState2 = rowingStatus.getWorkoutState();
                if (workoutState2 != null && WorkoutStateChecks.isFinished(workoutState2)) {
                    value = new Value.Data<>(Boolean.FALSE);
                } else {
                    // This branch covers a state that is neither working out nor finished, and a
                    // null workout state; NoData leaves the current visibility unchanged.
                    value = new Value.NoData<>();
                }
            }
        }
        if (value instanceof Value.Data) {
            // True maps to View.VISIBLE (0) and false maps to View.GONE (8).
            view.setVisibility(((Boolean) ((Value.Data) value).getData()).booleanValue() ? 0 : 8);
        }
        // The scroll view needs at least one child. With none, getChildAt(-1) returns null and
        // getBottom() throws.
        View childAt = nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1);
        int bottom = childAt.getBottom();
        int paddingBottom = nestedScrollView.getPaddingBottom();
        int scrollY = nestedScrollView.getScrollY();
        // The delta is the content end minus the viewport end. With bottom 1200, padding 16,
        // height 800 and scrollY 300, it scrolls by 1216 - 1100 = 116 pixels. The delta is 0 when
        // the view already shows the end.
        nestedScrollView.smoothScrollBy(0, (paddingBottom + bottom) - (nestedScrollView.getHeight() + scrollY));
    }
}
