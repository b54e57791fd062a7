/*
 * Removes every favorite_workouts row whose syncStatus is exactly 'UpToDate', keeping rows with
 * any other status and rows whose status is NULL.
 */
package data.favorites;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteUpToDateStatement extends SharedSQLiteStatement {
    public DeleteUpToDateStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM favorite_workouts WHERE syncStatus == 'UpToDate'";
    }
}
