/*
 * Sets syncStatus to 'UpToDate' on the row whose localId equals the bound parameter;
 * DeleteUpToDateStatement then removes rows in that state.
 */
package data.favorites;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MarkUpToDateStatement extends SharedSQLiteStatement {
    public MarkUpToDateStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "UPDATE favorite_workouts SET syncStatus = 'UpToDate' WHERE localId == ?";
    }
}
