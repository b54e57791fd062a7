/*
 * Runs inside SqlEventStore as a function of an open database: it deletes every event older than a
 * cutoff and returns how many rows were removed.
 */
package eventstore;

import android.database.sqlite.SQLiteDatabase;

public final class DeleteEventsByAgeFunction implements SqlEventStore.Function {
    public final SqlEventStore store;
    public final long cutOff;

    public DeleteEventsByAgeFunction(SqlEventStore sqlEventStore, long j) {
        this.store = sqlEventStore;
        this.cutOff = j;
    }

    @Override
    public final Object apply(Object obj) {
        SqlEventStore sqlEventStore = this.store;
        long j = this.cutOff;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        sqlEventStore.getClass();
        String[] strArr = {String.valueOf(j)};
        // Counts per transport of the events about to be deleted
        SqlEventStore.readCursor(sQLiteDatabase.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", strArr), new DeletedCountRecorder(sqlEventStore));
        // The delete runs after the count so the recorder sees rows that still exist. The strict
        // less-than keeps an event stamped exactly at the cutoff: a cutoff of 1000 deletes 999 but
        // not 1000.
        return Integer.valueOf(sQLiteDatabase.delete("events", "timestamp_ms < ?", strArr));
    }
}
