/*
 * Marks a favorite as removed without deleting it, setting syncStatus to 'Deleted' on the row
 * whose localId equals the bound parameter.
 */
package data.favorites;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MarkDeletedStatement extends SharedSQLiteStatement {
    public MarkDeletedStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "UPDATE favorite_workouts SET syncStatus = 'Deleted' WHERE localId == ?";
    }
}
