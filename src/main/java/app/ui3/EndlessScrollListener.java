package app.ui3;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.throttle.ThrottleFirstCollector;

import app.core.l2_2;

import fu.d1_2;
import fu.f1_2;

import kr.j_2;

import yq.t_2;

/**
 * Emits a load-more event when a downward scroll reaches the end of the list. Events go through a
 * 500 ms throttle before reaching subscribers.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    public final LinearLayoutManager layoutManager;

    public final f1_2 events;

    public final d1_2 throttledEvents;

    public abstract boolean hasReachedEnd();

    public abstract boolean isLoading();

    public EndlessScrollListener(LinearLayoutManager linearLayoutManager) {
        this.layoutManager = linearLayoutManager;
        this.events = l2_2.c(1, null, 5);
        this.throttledEvents = new d1_2<>(new ThrottleFirstCollector(500L, null, this.events));
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        j_2.f(recyclerView, "recyclerView");
        // Upward and horizontal scrolls never trigger a load, and neither does scrolling during a
        // load or after the end was reached.
        if (dy > 0 && !isLoading() && !hasReachedEnd()) {
            int visibleCount = this.layoutManager.y();
            int totalCount = this.layoutManager.C();
            int firstVisible = this.layoutManager.P0();
            boolean reachedBottom = false;
            // The last visible item has reached the end of the list
            if (visibleCount + firstVisible >= totalCount && firstVisible >= 0) {
                reachedBottom = true;
            }
            if (reachedBottom) {
                this.events.d(t_2.a);
            }
        }
    }
}
