/*
 * Swipe listener for one interval row. When the row opens, it first asks the adapter to close any
 * other open row, then records this row as the open one.
 */
package app.intervals;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import kotlin.jvm.internal.Intrinsics;

public final class SwipeStateListener extends SwipeRevealLayout.SimpleSwipeListener {
    public final IntervalListAdapter adapter;
    public final IntervalListAdapter.IntervalViewHolder viewHolder;

    public SwipeStateListener(IntervalListAdapter.IntervalViewHolder intervalViewHolder, IntervalListAdapter intervalListAdapter) {
        this.viewHolder = intervalViewHolder;
        this.adapter = intervalListAdapter;
    }

    @Override
    public final void onOpened(SwipeRevealLayout view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int adapterPosition = this.viewHolder.getAdapterPosition();
        Integer openedPosition = this.adapter.openedPosition;
        // Reopening the row already recorded skips the close, so that row is not told to close
        // itself. Opening row 3 and then row 5 closes 3 and records 5.
        if (openedPosition == null || adapterPosition != openedPosition.intValue()) {
            IntervalListAdapter.closeOpenSwipe(this.adapter);
        }
        this.adapter.openedPosition = Integer.valueOf(adapterPosition);
    }
}
