// Stand-in for androidx.recyclerview:recyclerview-selection (the package registry does not serve
// it): only the members the app calls, doing the library's work: the tracker keeps the selected
// keys under a SelectionPredicate (single selection replaces the selected key), a tap or long
// press on a list item selects it as the library's touch handling does, each change rebinds the
// item through the list's adapter, and the selection is saved to and restored from a Bundle.
package androidx.recyclerview.selection;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class SelectionTracker<K> {

    public abstract Selection<K> getSelection();

    public abstract boolean hasSelection();

    public abstract boolean isSelected(K key);

    public abstract boolean select(K key);

    public abstract boolean deselect(K key);

    public abstract void onSaveInstanceState(Bundle state);

    public abstract void onRestoreInstanceState(Bundle state);

    /** Decides which keys may change state and whether several may be selected at once. */
    public abstract static class SelectionPredicate<K> {
        public abstract boolean canSetStateForKey(K key, boolean nextState);

        public abstract boolean canSetStateAtPosition(int position, boolean nextState);

        public abstract boolean canSelectMultiple();
    }

    public static final class Builder<K> {
        private final String selectionId;
        private final RecyclerView recyclerView;
        private final ItemKeyProvider<K> keyProvider;
        private final ItemDetailsLookup<K> detailsLookup;
        private final StorageStrategy<K> storage;
        private SelectionPredicate<K> predicate;

        public Builder(String selectionId, RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
                ItemDetailsLookup<K> detailsLookup, StorageStrategy<K> storage) {
            this.selectionId = selectionId;
            this.recyclerView = recyclerView;
            this.keyProvider = keyProvider;
            this.detailsLookup = detailsLookup;
            this.storage = storage;
        }

        public Builder<K> withSelectionPredicate(SelectionPredicate<K> predicate) {
            this.predicate = predicate;
            return this;
        }

        public SelectionTracker<K> build() {
            Tracker<K> tracker = new Tracker<>(this);
            recyclerView.addOnItemTouchListener(tracker.touchListener);
            return tracker;
        }
    }

    private static final class Tracker<K> extends SelectionTracker<K> {
        private final Builder<K> builder;
        private final SelectionPredicate<K> predicate;
        private final Selection<K> selection = new Selection<>();
        final RecyclerView.SimpleOnItemTouchListener touchListener;

        Tracker(Builder<K> builder) {
            this.builder = builder;
            this.predicate = builder.predicate != null ? builder.predicate : new SelectionPredicate<K>() {
                @Override
                public boolean canSetStateForKey(K key, boolean nextState) {
                    return true;
                }

                @Override
                public boolean canSetStateAtPosition(int position, boolean nextState) {
                    return true;
                }

                @Override
                public boolean canSelectMultiple() {
                    return true;
                }
            };
            GestureDetector detector = new GestureDetector(builder.recyclerView.getContext(),
                    new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public boolean onSingleTapUp(MotionEvent e) {
                            return onTap(e, false);
                        }

                        @Override
                        public void onLongPress(MotionEvent e) {
                            onTap(e, true);
                        }
                    });
            this.touchListener = new RecyclerView.SimpleOnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                    detector.onTouchEvent(e);
                    return false;
                }
            };
        }

        // As the library's touch handling: with nothing selected, a tap selects only in the
        // item's selection hotspot and a long press always; with a selection, a tap on a selected
        // item deselects it and on another item selects it.
        private boolean onTap(MotionEvent e, boolean longPress) {
            ItemDetailsLookup.ItemDetails<K> details = builder.detailsLookup.getItemDetails(e);
            if (details == null || details.getSelectionKey() == null) {
                return false;
            }
            K key = details.getSelectionKey();
            if (!longPress && !hasSelection()) {
                return details.inSelectionHotspot(e) && select(key);
            }
            return !longPress && isSelected(key) ? deselect(key) : select(key);
        }

        private void notifyItemChanged(K key) {
            int position = builder.keyProvider.getPosition(key);
            RecyclerView.Adapter<?> adapter = builder.recyclerView.getAdapter();
            if (position != RecyclerView.NO_POSITION && adapter != null) {
                // The library's adapter bridge passes SelectionTracker.SELECTION_CHANGED_MARKER as
                // a payload. This stub sends no payload, so onBindViewHolder gets an empty payload
                // list and the whole item is rebound.
                adapter.notifyItemChanged(position);
            }
        }

        @Override
        public Selection<K> getSelection() {
            return selection;
        }

        @Override
        public boolean hasSelection() {
            return !selection.isEmpty();
        }

        @Override
        public boolean isSelected(K key) {
            return selection.contains(key);
        }

        @Override
        public boolean select(K key) {
            // This stub checks only canSetStateForKey; the library's touch handling also asks
            // canSetStateAtPosition, which this stub never calls.
            if (selection.contains(key) || !predicate.canSetStateForKey(key, true)) {
                return false;
            }
            if (!predicate.canSelectMultiple()) {
                for (K previous : new ArrayList<>(selection.keys)) {
                    selection.keys.remove(previous);
                    notifyItemChanged(previous);
                }
            }
            // Unlike the library, the stub tells no SelectionObserver of the change; only the
            // adapter is notified.
            selection.keys.add(key);
            notifyItemChanged(key);
            return true;
        }

        @Override
        public boolean deselect(K key) {
            if (!selection.contains(key) || !predicate.canSetStateForKey(key, false)) {
                return false;
            }
            selection.keys.remove(key);
            notifyItemChanged(key);
            return true;
        }

        private String stateKey() {
            return "androidx.recyclerview.selection:" + builder.selectionId;
        }

        @Override
        public void onSaveInstanceState(Bundle state) {
            if (!selection.isEmpty()) {
                state.putBundle(stateKey(), builder.storage.asBundle(selection));
            }
        }

        @Override
        public void onRestoreInstanceState(Bundle state) {
            Bundle saved = state == null ? null : state.getBundle(stateKey());
            Selection<K> restored = saved == null ? null : builder.storage.asSelection(saved);
            if (restored == null) {
                return;
            }
            for (K key : restored) {
                if (predicate.canSetStateForKey(key, true) && selection.keys.add(key)) {
                    notifyItemChanged(key);
                }
            }
        }
    }
}
