// Stand-in for Couchbase Lite, written for this app: the registry serves only Couchbase Lite 2.1.2,
// whose API differs from the 3.x API the app calls and whose native core does not load under
// Robolectric. Only the classes and members the app calls are here.
package com.couchbase.lite;

import java.util.Map;

/**
 * Sorts query rows by one document property.
 */
public final class Ordering {
    final String property;
    final boolean ascending;

    private Ordering(String property, boolean ascending) {
        this.property = property;
        this.ascending = ascending;
    }

    public static Ordering property(String property) {
        if (property == null) {
            throw new IllegalArgumentException("property must not be null");
        }
        return new Ordering(property, true);
    }

    public Ordering ascending() {
        return new Ordering(property, true);
    }

    int compare(Map<String, Object> a, Map<String, Object> b) {
        int c = Expression.compareValues(a.get(property), b.get(property));
        return ascending ? c : -c;
    }
}
