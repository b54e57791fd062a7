// Stand-in for Couchbase Lite, written for this app: the registry serves only Couchbase Lite 2.1.2,
// whose API differs from the 3.x API the app calls and whose native core does not load under
// Robolectric. Only the classes and members the app calls are here.
package com.couchbase.lite;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A read-only set of named values, here the properties of a document in a query row.
 */
public final class Dictionary {
    private final Map<String, Object> values;

    Dictionary(Map<String, Object> values) {
        this.values = new LinkedHashMap<>(values);
    }

    public Map<String, Object> toMap() {
        return new LinkedHashMap<>(values);
    }
}
