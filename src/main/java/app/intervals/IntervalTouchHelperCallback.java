package app.intervals;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.q;

import kr.j_2;

public final class IntervalTouchHelperCallback extends q.d_2 {
    public final ItemMoveListener moveListener;

    /**
     * The adapter is stored only through its ItemMoveListener side.
     */
    public IntervalTouchHelperCallback(IntervalListAdapter moveListener) {
        this.moveListener = moveListener;
    }

    @Override
    public final void b(RecyclerView recyclerView, RecyclerView.b0_2 viewHolder) {
        j_2.f(recyclerView, "recyclerView");
        j_2.f(viewHolder, "viewHolder");
    }

    @Override
    public final void e(RecyclerView recyclerView, RecyclerView.b0_2 source, RecyclerView.b0_2 target) {
        j_2.f(recyclerView, "recyclerView");
        j_2.f(source, "source");
        // Both positions are passed straight through. The boolean that onMove returns is not used
        // here.
        this.moveListener.onMove(source.c(), target.c());
    }

    @Override
    public final void f(RecyclerView.b0_2 viewHolder) {
        j_2.f(viewHolder, "viewHolder");
    }
}
