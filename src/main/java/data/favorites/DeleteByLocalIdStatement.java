/*
 * Deletes the favorite_workouts row whose localId matches the single bound parameter; IS also
 * matches a NULL column when NULL is bound.
 */
package data.favorites;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByLocalIdStatement extends SharedSQLiteStatement {
    public DeleteByLocalIdStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM favorite_workouts WHERE localId IS ?";
    }
}
