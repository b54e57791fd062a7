// Stand-in for androidx.recyclerview:recyclerview-selection (the package registry does not serve
// it): only the members the app calls. Writes a String selection to a Bundle and reads it back.
package androidx.recyclerview.selection;

import android.os.Bundle;

import java.util.ArrayList;

public class StorageStrategy<K> {
    static final String SELECTION_KEY = "androidx.recyclerview.selection.entries";
    static final String TYPE_KEY = "androidx.recyclerview.selection.type";

    public static StorageStrategy<String> createStringStorage() {
        return new StorageStrategy<>();
    }

    Bundle asBundle(Selection<K> selection) {
        Bundle bundle = new Bundle();
        bundle.putString(TYPE_KEY, String.class.getCanonicalName());
        ArrayList<String> entries = new ArrayList<>();
        for (K key : selection) {
            entries.add((String) key);
        }
        bundle.putStringArrayList(SELECTION_KEY, entries);
        return bundle;
    }

    @SuppressWarnings("unchecked")
    Selection<K> asSelection(Bundle state) {
        ArrayList<String> entries = state.getStringArrayList(SELECTION_KEY);
        if (entries == null || !String.class.getCanonicalName().equals(state.getString(TYPE_KEY))) {
            return null;
        }
        Selection<K> selection = new Selection<>();
        for (String entry : entries) {
            selection.keys.add((K) entry);
        }
        return selection;
    }
}
