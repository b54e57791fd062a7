/*
 * A click listener bound to one fixed index at construction. Every click forwards that index to
 * the callback and ignores the clicked view.
 */
package app.ui.listeners;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    public final IndexedClickCallback callback;
    public final int index;

    public interface IndexedClickCallback {
        void onItemClick(int i);
    }

    public IndexedClickListener(IndexedClickCallback indexedClickCallback, int i) {
        this.callback = indexedClickCallback;
        this.index = i;
    }

    @Override
    public final void onClick(View view) {
        this.callback.onItemClick(this.index);
    }
}
