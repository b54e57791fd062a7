// Stand-in for androidx.recyclerview:recyclerview-selection (the package registry does not serve
// it): only the members the app calls. Finds the item under a touch.
package androidx.recyclerview.selection;

import android.view.MotionEvent;

public abstract class ItemDetailsLookup<K> {
    public abstract ItemDetails<K> getItemDetails(MotionEvent e);

    public abstract static class ItemDetails<K> {
        public abstract int getPosition();

        public abstract K getSelectionKey();

        /** Whether a touch here selects the item at once (rather than activating it). */
        public boolean inSelectionHotspot(MotionEvent e) {
            return false;
        }
    }
}
