// Stand-in for androidx.recyclerview:recyclerview-selection (the package registry does not serve
// it): only the members the app calls. Maps selection keys to adapter positions and back.
package androidx.recyclerview.selection;

public abstract class ItemKeyProvider<K> {
    public abstract K getKey(int position);

    /** The adapter position of the key, or RecyclerView.NO_POSITION (-1). */
    public abstract int getPosition(K key);
}
