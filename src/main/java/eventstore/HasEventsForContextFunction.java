/*
 * Answers, for a given transport context, whether at least one event row refers to it in the
 * store.
 */
package eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class HasEventsForContextFunction implements SqlEventStore.Function {
    public final SqlEventStore store;
    public final yi.r_2 transportContext;

    public HasEventsForContextFunction(SqlEventStore sqlEventStore, yi.r_2 transportContext) {
        this.store = sqlEventStore;
        this.transportContext = transportContext;
    }

    @Override
    public final Object apply(Object obj) {
        SqlEventStore sqlEventStore = this.store;
        yi.r_2 transportContext = this.transportContext;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        sqlEventStore.getClass();
        Long contextId = SqlEventStore.findContextId(sQLiteDatabase, transportContext);
        // A context with no stored id cannot own events, so the query is skipped and false is
        // returned.
        if (contextId == null) {
            return Boolean.FALSE;
        }
        // LIMIT 1 stops at the first matching row, and moveToNext is true exactly when such a row
        // exists. The finally block closes the cursor even if reading throws.
        Cursor rawQuery = sqlEventStore.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
        try {
            return Boolean.valueOf(rawQuery.moveToNext());
        } finally {
            rawQuery.close();
        }
    }
}
