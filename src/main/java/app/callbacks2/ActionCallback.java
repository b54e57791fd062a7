package app.callbacks2;

/**
 * The action of a banner button (no other declaration in the tree; written from its callers in
 * app.connect). One abstract method, so a lambda or method reference can implement it.
 */
public interface ActionCallback {
    void onAction();
}
