/*
 * Callback asked to start dragging the given interval row.
 */
package app.intervals;

public interface DragStartListener {
    void startDrag(IntervalListAdapter.IntervalViewHolder viewHolder);
}
