package eventstore;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

public final class UpsertTransportContextFunction implements SqlEventStore.Function {
    public final long nextRequestMs;
    public final com.google.android.datatransport.runtime.TransportContext transportContext;

    public UpsertTransportContextFunction(long j, com.google.android.datatransport.runtime.TransportContext transportContext) {
        this.nextRequestMs = j;
        this.transportContext = transportContext;
    }

    @Override
    public final Object apply(Object obj) {
        long j = this.nextRequestMs;
        com.google.android.datatransport.runtime.TransportContext transportContext = this.transportContext;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        ContentValues contentValues = new ContentValues();
        contentValues.put("next_request_ms", Long.valueOf(j));
        // Tries an update first, keyed by backend name and priority. A count of one or more means
        // the row already existed, and nothing else runs.
        if (sQLiteDatabase.update("transport_contexts", contentValues, "backend_name = ? and priority = ?", new String[]{transportContext.getBackendName(), String.valueOf(com.google.android.datatransport.runtime.util.PriorityMapping.toInt(transportContext.getPriority()))}) >= 1) {
            return null;
        }
        // No existing row was updated, so insert one
        contentValues.put("backend_name", transportContext.getBackendName());
        // The insert reuses the same ContentValues, so next_request_ms is stored together with the
        // key columns. Priority is converted the same way as in the update's lookup.
        contentValues.put("priority", Integer.valueOf(com.google.android.datatransport.runtime.util.PriorityMapping.toInt(transportContext.getPriority())));
        sQLiteDatabase.insert("transport_contexts", null, contentValues);
        return null;
    }
}
