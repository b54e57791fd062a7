/*
 * Touch listener on an interval row's drag handle. A press closes any open swipe row in the
 * adapter, then asks the row's drag listener to start dragging that row.
 */
package app.intervals;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DragTouchListener implements View.OnTouchListener {
    public final IntervalListAdapter adapter;
    public final IntervalListAdapter.IntervalViewHolder viewHolder;

    public DragTouchListener(IntervalListAdapter.IntervalViewHolder intervalViewHolder, IntervalListAdapter intervalListAdapter) {
        this.adapter = intervalListAdapter;
        this.viewHolder = intervalViewHolder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        IntervalListAdapter listAdapter = this.adapter;
        IntervalListAdapter.IntervalViewHolder holder = this.viewHolder;
        Intrinsics.checkNotNullParameter(listAdapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "this$1");
        // Action 0 is ACTION_DOWN, so only the initial press acts; moves and releases are ignored
        // here.
        if (motionEvent.getAction() == 0) {
            IntervalListAdapter.closeOpenSwipe(listAdapter);
            DragStartListener dragStartListener = holder.dragListener;
            // A holder built without a drag listener simply skips starting the drag.
            if (dragStartListener != null) {
                dragStartListener.startDrag(holder);
            }
        }
        // Returning false leaves the event unconsumed, so other touch handling on the handle still
        // runs.
        return false;
    }
}
