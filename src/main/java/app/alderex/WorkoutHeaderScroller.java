/*
 * Finds the table's scroll view and live row root through the fragment's binding, then posts a
 * ScrollAfterLayout to that scroll view. The visibility update and the scroll therefore run in a
 * later message on the UI thread, not inside this run().
 */
package app.alderex;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.databinding5.WorkoutHeaderTableBinding;

import kotlin.jvm.internal.Intrinsics;

public final class WorkoutHeaderScroller implements Runnable {
    public final AldeRexTableFragment owner;

    public WorkoutHeaderScroller(AldeRexTableFragment aldeRexTableFragment) {
        owner = aldeRexTableFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AldeRexTableFragment aldeRexTableFragment = this.owner;
        Intrinsics.checkNotNullParameter(aldeRexTableFragment, "this$0");
        // Only while the fragment's view exists.
        if (aldeRexTableFragment.getView() != null) {
            NestedScrollView nestedScrollView = ((WorkoutHeaderTableBinding) aldeRexTableFragment.getBinding()).paramLabelCell.header.scrollView;
            Intrinsics.checkNotNullExpressionValue(nestedScrollView, "binding.layoutWorkoutHeaderTable.tableLayout.tableScrollView");
            ConstraintLayout constraintLayout = ((WorkoutHeaderTableBinding) aldeRexTableFragment.getBinding()).paramLabelCell.header.rightPanel.root;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.layoutWorkoutHeaderTable.tableLayout.tableEntryLive.rootLayout");
            // post() queues the runnable instead of calling it now, so ScrollAfterLayout reads the
            // child's bottom after this run() returns and after any work queued ahead of it.
            nestedScrollView.post(new ScrollAfterLayout(aldeRexTableFragment, constraintLayout, nestedScrollView));
        }
    }
}
