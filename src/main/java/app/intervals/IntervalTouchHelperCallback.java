/*
 * ItemTouchHelper callback that forwards each drag step over another row to an ItemMoveListener,
 * which here is the interval adapter, as a pair of adapter positions.
 */
package app.intervals;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import kotlin.jvm.internal.Intrinsics;

public final class IntervalTouchHelperCallback extends ItemTouchHelper.SimpleCallback {
    public final ItemMoveListener moveListener;

    public IntervalTouchHelperCallback(IntervalListAdapter moveListener) {
        // Inferred from callers: rows are dragged up and down by their handle (startDrag); swiping
        // is left to the row's SwipeRevealLayout.
        super(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        this.moveListener = moveListener;
    }

    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        super.clearView(recyclerView, viewHolder);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(source, "source");
        // The listener's result is ignored and true is returned, so ItemTouchHelper treats every
        // step as a completed move.
        this.moveListener.onMove(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Left empty, since the constructor registers no swipe direction.
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }
}
