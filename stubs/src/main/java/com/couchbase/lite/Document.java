// Stand-in for Couchbase Lite, written for this app: the registry serves only Couchbase Lite 2.1.2,
// whose API differs from the 3.x API the app calls and whose native core does not load under
// Robolectric. Only the classes and members the app calls are here.
package com.couchbase.lite;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A stored document: its id and its properties.
 */
public class Document {
    final String id;
    final Map<String, Object> data;

    Document(String id, Map<String, Object> data) {
        this.id = id;
        this.data = new LinkedHashMap<>();
        if (data != null) {
            this.data.putAll(data);
        }
    }

    /** A changeable copy of this document, with the same id. */
    public MutableDocument toMutable() {
        return new MutableDocument(id, data);
    }

    Map<String, Object> properties() {
        return Collections.unmodifiableMap(data);
    }
}
