/*
 * Reads at most one favorite workout row from a prepared query and maps it into a
 * FavoriteWorkoutEntity, or returns null when the query yields no rows. The dao supplies the
 * database and the converters for sync status, workout type and target pace type, and
 * IntervalConverters parses the interval text. Both the cursor and the query are given up when
 * call finishes, so a second call would use a query that has already been released.
 */
package data.favorites;

import android.database.Cursor;

import com.ixravik.functionalitydatabaseroom.deafult.entities.favorites.FavoriteWorkoutEntity;
import com.ixravik.functionalitydatabaseroom.deafult.entities.favorites.IntervalTemplateEntity;
import com.ixravik.functionalitydatabaseroom.deafult.entities.favorites.WorkoutTemplateEntity;

import java.util.concurrent.Callable;

import converters.IntervalConverters;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class QueryFavoriteWorkoutCallable implements Callable {
    /**
     * This callable owns the query and releases it in call's finally block.
     */
    public final RoomSQLiteQuery query;
    public final FavoriteWorkoutDaoImpl dao;

    public QueryFavoriteWorkoutCallable(FavoriteWorkoutDaoImpl favoriteWorkoutDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = favoriteWorkoutDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        // With false and null, the cursor is not copied and no cancellation signal is attached.
        Cursor cursorQuery = DBUtil.query(this.dao.__db, this.query, false, null);
        // The variable is declared outside the try so the mapped value can be returned after the
        // finally block runs.
        FavoriteWorkoutEntity favoriteWorkoutEntity;
        try {
            // Each lookup throws if the result set lacks the column, so a schema mismatch fails
            // before any row is read. The indexes are positions in this cursor, not fixed numbers.
            int columnIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "localId");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "remoteId");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "syncStatus");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "name");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "notes");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "workoutType");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "duration");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "splitDuration");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "targetPaceType");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "targetPace");
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "targetRate");
            int columnIndex12 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "targetHr");
            int columnIndex13 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "constantIntervalRestDuration");
            // Nullable columns become null through isNull checks. localId and remoteId are read as
            // primitives with getLong, and the converters receive the raw getString result.
            // Example: a row whose only non-null template column is duration = 600 still builds a
            // WorkoutTemplateEntity, with duration 600 and the other numeric fields null.
            int columnIndex14 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "intervals");
            // The template is only built when at least one of its columns is not null
            favoriteWorkoutEntity = cursorQuery.moveToFirst() ? new FavoriteWorkoutEntity(cursorQuery.getLong(columnIndex), cursorQuery.getLong(columnIndex2), FavoriteWorkoutDaoImpl.stringToSyncStatus(this.dao, cursorQuery.getString(columnIndex3)), cursorQuery.isNull(columnIndex4) ? null : cursorQuery.getString(columnIndex4), cursorQuery.isNull(columnIndex5) ? null : cursorQuery.getString(columnIndex5), (cursorQuery.isNull(columnIndex6) && cursorQuery.isNull(columnIndex7) && cursorQuery.isNull(columnIndex8) && cursorQuery.isNull(columnIndex9) && cursorQuery.isNull(columnIndex10) && cursorQuery.isNull(columnIndex11) && cursorQuery.isNull(columnIndex12) && cursorQuery.isNull(columnIndex13) && cursorQuery.isNull(columnIndex14)) ? null : new WorkoutTemplateEntity(FavoriteWorkoutDaoImpl.stringToWorkoutType(this.dao, cursorQuery.getString(columnIndex6)), cursorQuery.isNull(columnIndex7) ? null : Integer.valueOf(cursorQuery.getInt(columnIndex7)), cursorQuery.isNull(columnIndex8) ? null : Integer.valueOf(cursorQuery.getInt(columnIndex8)), FavoriteWorkoutDaoImpl.stringToTargetPaceType(this.dao, cursorQuery.getString(columnIndex9)), cursorQuery.isNull(columnIndex10) ? null : Integer.valueOf(cursorQuery.getInt(columnIndex10)), cursorQuery.isNull(columnIndex11) ? null : Integer.valueOf(cursorQuery.getInt(columnIndex11)), cursorQuery.isNull(columnIndex12) ? null : Integer.valueOf(cursorQuery.getInt(columnIndex12)), cursorQuery.isNull(columnIndex13) ? null : Integer.valueOf(cursorQuery.getInt(columnIndex13)), IntervalConverters.parseTemplateList(cursorQuery.isNull(columnIndex14) ? null : cursorQuery.getString(columnIndex14)))) : null;
        } finally {
            // This runs whether or not mapping throws. The cursor is closed before the query
            // object goes back to Room's pool.
            cursorQuery.close();
            this.query.release();
        }
        // Only the first row is read and any further rows are ignored; an empty result gives null.
        return favoriteWorkoutEntity;
    }
}
