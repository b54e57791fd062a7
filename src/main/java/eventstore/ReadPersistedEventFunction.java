/*
 * Turns a query cursor into a cj.f_2 built from the long in column 0 of the cursor's next row and
 * the timestamp given at construction.
 */
package eventstore;

import android.database.Cursor;

public final class ReadPersistedEventFunction implements SqlEventStore.Function {
    public final long timestamp;

    public ReadPersistedEventFunction(long j) {
        this.timestamp = j;
    }

    @Override
    public final Object apply(Object obj) {
        long j = this.timestamp;
        Cursor cursor = (Cursor) obj;
        cursor.moveToNext();
        return new cj.f_2(cursor.getLong(0), j);
    }
}
