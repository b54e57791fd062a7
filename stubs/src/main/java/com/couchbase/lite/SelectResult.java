// Stand-in for Couchbase Lite, written for this app: the registry serves only Couchbase Lite 2.1.2,
// whose API differs from the 3.x API the app calls and whose native core does not load under
// Robolectric. Only the classes and members the app calls are here.
package com.couchbase.lite;

/**
 * What a query row holds; all() is the whole document.
 */
public final class SelectResult {
    private SelectResult() {
    }

    public static SelectResult all() {
        return new SelectResult();
    }
}
