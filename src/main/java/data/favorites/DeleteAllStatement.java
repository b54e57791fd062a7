/*
 * Removes every row from favorite_workouts with one parameterless statement that Room compiles
 * once and reuses through acquire and release.
 */
package data.favorites;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllStatement extends SharedSQLiteStatement {
    public DeleteAllStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM favorite_workouts";
    }
}
