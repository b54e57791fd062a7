// Stand-in for Couchbase Lite, written for this app: the registry serves only Couchbase Lite 2.1.2,
// whose API differs from the 3.x API the app calls and whose native core does not load under
// Robolectric. Only the classes and members the app calls are here.
package com.couchbase.lite;

import java.util.Map;

/**
 * A query expression over one document's properties: a property, a constant, equality, and "and".
 * A missing property or a null value is never equal to anything, as in Couchbase queries.
 */
public abstract class Expression {
    Expression() {
    }

    /** The value of this expression for a document (its property map). */
    abstract Object evaluate(Map<String, Object> document);

    public static Expression property(final String property) {
        if (property == null) {
            throw new IllegalArgumentException("property must not be null");
        }
        return new Expression() {
            @Override
            Object evaluate(Map<String, Object> document) {
                return document.get(property);
            }
        };
    }

    public static Expression string(String value) {
        return constant(value);
    }

    public static Expression intValue(int value) {
        return constant(value);
    }

    public static Expression booleanValue(boolean value) {
        return constant(value);
    }

    private static Expression constant(final Object value) {
        return new Expression() {
            @Override
            Object evaluate(Map<String, Object> document) {
                return value;
            }
        };
    }

    public Expression equalTo(final Expression other) {
        final Expression self = this;
        return new Expression() {
            @Override
            Object evaluate(Map<String, Object> document) {
                return valuesEqual(self.evaluate(document), other.evaluate(document));
            }
        };
    }

    public Expression and(final Expression other) {
        final Expression self = this;
        return new Expression() {
            @Override
            Object evaluate(Map<String, Object> document) {
                return Boolean.TRUE.equals(self.evaluate(document))
                        && Boolean.TRUE.equals(other.evaluate(document));
            }
        };
    }

    static boolean valuesEqual(Object a, Object b) {
        if (a == null || b == null) {
            return false;
        }
        if (a instanceof Number && b instanceof Number) {
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        return a.equals(b);
    }

    /** Sort order of values: missing/null, then booleans, numbers, strings, anything else. */
    static int compareValues(Object a, Object b) {
        int ra = rank(a);
        int rb = rank(b);
        if (ra != rb) {
            return Integer.compare(ra, rb);
        }
        if (a instanceof Boolean) {
            return Boolean.compare((Boolean) a, (Boolean) b);
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        return 0;
    }

    private static int rank(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Boolean) {
            return 1;
        }
        if (value instanceof Number) {
            return 2;
        }
        if (value instanceof String) {
            return 3;
        }
        return 4;
    }
}
