// Stand-in for Couchbase Lite, written for this app: the registry serves only Couchbase Lite 2.1.2,
// whose API differs from the 3.x API the app calls and whose native core does not load under
// Robolectric. Only the classes and members the app calls are here.
package com.couchbase.lite;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * A query over the documents of one database, built by QueryBuilder.select(...): the rows whose
 * document matches the where expression, sorted by the orderings (stable; otherwise in the order
 * the documents were first saved), at most limit rows.
 */
public final class Query {
    private DataSource source;
    private Expression where;
    private List<Ordering> orderings = Collections.emptyList();
    private Expression limit;

    Query(SelectResult... results) {
        if (results == null || results.length == 0) {
            throw new IllegalArgumentException("select needs at least one SelectResult");
        }
    }

    public Query from(DataSource dataSource) {
        this.source = dataSource;
        return this;
    }

    public Query where(Expression expression) {
        this.where = expression;
        return this;
    }

    public Query orderBy(Ordering... orderings) {
        this.orderings = Arrays.asList(orderings);
        return this;
    }

    public Query limit(Expression limit) {
        this.limit = limit;
        return this;
    }

    public ResultSet execute() throws CouchbaseLiteException {
        if (source == null) {
            throw new CouchbaseLiteException("Query has no data source");
        }
        List<Map<String, Object>> documents = new ArrayList<>();
        for (Map<String, Object> document : source.database.allDocuments()) {
            if (where == null || Boolean.TRUE.equals(where.evaluate(document))) {
                documents.add(document);
            }
        }
        if (!orderings.isEmpty()) {
            Collections.sort(documents, new Comparator<Map<String, Object>>() {
                @Override
                public int compare(Map<String, Object> a, Map<String, Object> b) {
                    for (Ordering ordering : orderings) {
                        int c = ordering.compare(a, b);
                        if (c != 0) {
                            return c;
                        }
                    }
                    return 0;
                }
            });
        }
        int max = Integer.MAX_VALUE;
        if (limit != null) {
            Object value = limit.evaluate(Collections.<String, Object>emptyMap());
            if (!(value instanceof Number)) {
                throw new CouchbaseLiteException("LIMIT must be a number");
            }
            max = Math.max(0, ((Number) value).intValue());
        }
        List<Result> rows = new ArrayList<>();
        for (Map<String, Object> document : documents) {
            if (rows.size() >= max) {
                break;
            }
            rows.add(new Result(document));
        }
        return new ResultSet(rows);
    }
}
