// Stand-in for Couchbase Lite, written for this app: the registry serves only Couchbase Lite 2.1.2,
// whose API differs from the 3.x API the app calls and whose native core does not load under
// Robolectric. Only the classes and members the app calls are here.
package com.couchbase.lite;

import java.util.Map;

/**
 * A document whose properties can be replaced before Database.save writes it.
 */
public final class MutableDocument extends Document {
    public MutableDocument(String id, Map<String, Object> data) {
        super(id, data);
        if (id == null) {
            throw new IllegalArgumentException("id must not be null");
        }
    }

    /** Replaces all properties with those of the given map. */
    public MutableDocument setData(Map<String, Object> newData) {
        Map<String, Object> copy = new java.util.LinkedHashMap<>();
        if (newData != null) {
            copy.putAll(newData);
        }
        data.clear();
        data.putAll(copy);
        return this;
    }
}
