// Stand-in for Couchbase Lite, written for this app: the registry serves only Couchbase Lite 2.1.2,
// whose API differs from the 3.x API the app calls and whose native core does not load under
// Robolectric. Only the classes and members the app calls are here.
package com.couchbase.lite;

import java.util.Map;

/**
 * One row of a query over SelectResult.all(): column 0 holds the document's properties.
 */
public final class Result {
    private final Map<String, Object> document;

    Result(Map<String, Object> document) {
        this.document = document;
    }

    public Dictionary getDictionary(int index) {
        return index == 0 ? new Dictionary(document) : null;
    }
}
