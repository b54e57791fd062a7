package app.intervals;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import kr.j_2;

public final class SwipeStateListener extends SwipeRevealLayout.d_2 {
    public final IntervalListAdapter adapter;
    public final IntervalListAdapter.IntervalViewHolder viewHolder;

    public SwipeStateListener(IntervalListAdapter.IntervalViewHolder intervalViewHolder, IntervalListAdapter intervalListAdapter) {
        this.viewHolder = intervalViewHolder;
        this.adapter = intervalListAdapter;
    }

    @Override
    public final void c(SwipeRevealLayout view) {
        j_2.f(view, "view");
        int adapterPosition = this.viewHolder.c();
        Integer openedPosition = this.adapter.openedPosition;
        // Closing runs only when a different row opens or none was recorded. Reopening the same
        // row leaves it alone.
        if (openedPosition == null || adapterPosition != openedPosition.intValue()) {
            IntervalListAdapter.closeOpenSwipe(this.adapter);
        }
        // This is recorded in every case, so at most one row is ever tracked as open.
        this.adapter.openedPosition = Integer.valueOf(adapterPosition);
    }
}
