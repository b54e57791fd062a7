package app.intervals;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.q;

import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }

    @Override
    public final void e(RecyclerView recyclerView, RecyclerView.b0_2 source, RecyclerView.b0_2 target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(source, "source");
        // Both positions are passed straight through. The boolean that onMove returns is not used
        // here.
        this.moveListener.onMove(source.c(), target.c());
    }

    @Override
    public final void f(RecyclerView.b0_2 viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }
}
