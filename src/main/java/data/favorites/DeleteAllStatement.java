package data.favorites;

import room.RoomDatabase;
import room.SharedSQLiteStatement;

public final class DeleteAllStatement extends SharedSQLiteStatement {
    public DeleteAllStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // room.SharedSQLiteStatement
    public final String createQuery() {
        // Removes every row, regardless of sync status.
        return "DELETE FROM favorite_workouts";
    }
}
