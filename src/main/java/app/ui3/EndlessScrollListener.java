/*
 * Scroll listener that detects when a downward scroll brings the end of a linear list into view
 * and emits a signal on a shared flow, read by consumers through throttledEvents. Subclasses use
 * isLoading and hasReachedEnd to block signals.
 */
package app.ui3;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.throttle.ThrottleFirstCollector;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    public final LinearLayoutManager layoutManager;

    public final MutableSharedFlow events;

    public final Flow throttledEvents;

    public abstract boolean hasReachedEnd();

    public abstract boolean isLoading();

    public EndlessScrollListener(LinearLayoutManager linearLayoutManager) {
        this.layoutManager = linearLayoutManager;
        // No replay and one extra buffer slot, so tryEmit returns false and drops the signal while
        // that slot is still held for a slow collector.
        this.events = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        // The flow is cold: each collection builds its own ThrottleFirstCollector over events with
        // 500L.
        this.throttledEvents = FlowKt.flow((collector, continuation) -> new ThrottleFirstCollector(500L, this.events).collect(collector, continuation));
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        if (dy > 0 && !isLoading() && !hasReachedEnd()) {
            int visibleCount = this.layoutManager.getChildCount();
            int totalCount = this.layoutManager.getItemCount();
            // Example: 5 children, first visible 15 and 20 items give 5 + 15 >= 20, so a signal is
            // sent; an empty list reports -1 and is skipped.
            int firstVisible = this.layoutManager.findFirstVisibleItemPosition();
            boolean reachedBottom = false;
            // The last visible item has reached the end of the list
            if (visibleCount + firstVisible >= totalCount && firstVisible >= 0) {
                reachedBottom = true;
            }
            if (reachedBottom) {
                this.events.tryEmit(Unit.INSTANCE);
            }
        }
    }
}
