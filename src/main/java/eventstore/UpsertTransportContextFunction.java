/*
 * Stores a transport context's next request time in the transport_contexts table, updating the
 * matching row or inserting a new one.
 */
package eventstore;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

public final class UpsertTransportContextFunction implements SqlEventStore.Function {
    public final long nextRequestMs;
    public final yi.r_2 transportContext;

    public UpsertTransportContextFunction(long j, yi.r_2 transportContext) {
        this.nextRequestMs = j;
        this.transportContext = transportContext;
    }

    @Override
    public final Object apply(Object obj) {
        long j = this.nextRequestMs;
        yi.r_2 transportContext = this.transportContext;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        ContentValues contentValues = new ContentValues();
        contentValues.put("next_request_ms", Long.valueOf(j));
        // Rows are matched on backend_name and the priority code, both taken from the context. If
        // the update touches at least one row, the work is done and null is returned.
        if (sQLiteDatabase.update("transport_contexts", contentValues, "backend_name = ? and priority = ?", new String[]{transportContext.b(), String.valueOf(jj.a_2.a(transportContext.d()))}) >= 1) {
            return null;
        }
        // No existing row was updated, so insert one
        contentValues.put("backend_name", transportContext.b());
        contentValues.put("priority", Integer.valueOf(jj.a_2.a(transportContext.d())));
        sQLiteDatabase.insert("transport_contexts", null, contentValues);
        return null;
    }
}
