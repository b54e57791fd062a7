package data.favorites;

import android.database.Cursor;

import com.ixravik.functionalitydatabaseroom.deafult.entities.favorites.FavoriteWorkoutEntity;
import com.ixravik.functionalitydatabaseroom.deafult.entities.favorites.WorkoutTemplateEntity;

import java.util.concurrent.Callable;

import app.core3.MiscUtils;

import w3.v_2;

public final class QueryFavoriteWorkoutCallable implements Callable {
    public final v_2 query;
    public final FavoriteWorkoutDaoImpl dao;

    public QueryFavoriteWorkoutCallable(FavoriteWorkoutDaoImpl favoriteWorkoutDaoImpl, v_2 roomSQLiteQuery) {
        this.dao = favoriteWorkoutDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        // Reads at most one row. Further matching rows are ignored, and an empty result yields
        // null.
        Cursor cursorQuery = y3.c_2.b(this.dao.database, this.query, false);
        // Nullable integer columns are tested with isNull before getInt, so SQL NULL maps to null.
        // The syncStatus, workoutType and targetPaceType strings reach the dao converters as read,
        // possibly null, and intervals is handed to MiscUtils.parseTemplateList even when null.
        FavoriteWorkoutEntity favoriteWorkoutEntity;
        try {
            // Column indexes are fetched once, before moving to the first row.
            int columnIndex = y3.b_2.b(cursorQuery, "localId");
            int columnIndex2 = y3.b_2.b(cursorQuery, "remoteId");
            int columnIndex3 = y3.b_2.b(cursorQuery, "syncStatus");
            int columnIndex4 = y3.b_2.b(cursorQuery, "name");
            int columnIndex5 = y3.b_2.b(cursorQuery, "notes");
            int columnIndex6 = y3.b_2.b(cursorQuery, "workoutType");
            int columnIndex7 = y3.b_2.b(cursorQuery, "duration");
            int columnIndex8 = y3.b_2.b(cursorQuery, "splitDuration");
            int columnIndex9 = y3.b_2.b(cursorQuery, "targetPaceType");
            int columnIndex10 = y3.b_2.b(cursorQuery, "targetPace");
            int columnIndex11 = y3.b_2.b(cursorQuery, "targetRate");
            int columnIndex12 = y3.b_2.b(cursorQuery, "targetHr");
            int columnIndex13 = y3.b_2.b(cursorQuery, "constantIntervalRestDuration");
            int columnIndex14 = y3.b_2.b(cursorQuery, "intervals");
            // The template is only built when at least one of its columns is not null
            favoriteWorkoutEntity = cursorQuery.moveToFirst() ? new FavoriteWorkoutEntity(cursorQuery.getLong(columnIndex), cursorQuery.getLong(columnIndex2), FavoriteWorkoutDaoImpl.toSyncStatus(this.dao, cursorQuery.getString(columnIndex3)), cursorQuery.isNull(columnIndex4) ? null : cursorQuery.getString(columnIndex4), cursorQuery.isNull(columnIndex5) ? null : cursorQuery.getString(columnIndex5), (cursorQuery.isNull(columnIndex6) && cursorQuery.isNull(columnIndex7) && cursorQuery.isNull(columnIndex8) && cursorQuery.isNull(columnIndex9) && cursorQuery.isNull(columnIndex10) && cursorQuery.isNull(columnIndex11) && cursorQuery.isNull(columnIndex12) && cursorQuery.isNull(columnIndex13) && cursorQuery.isNull(columnIndex14)) ? null : new WorkoutTemplateEntity(FavoriteWorkoutDaoImpl.toWorkoutType(this.dao, cursorQuery.getString(columnIndex6)), cursorQuery.isNull(columnIndex7) ? null : Integer.valueOf(cursorQuery.getInt(columnIndex7)), cursorQuery.isNull(columnIndex8) ? null : Integer.valueOf(cursorQuery.getInt(columnIndex8)), FavoriteWorkoutDaoImpl.toTargetPaceType(this.dao, cursorQuery.getString(columnIndex9)), cursorQuery.isNull(columnIndex10) ? null : Integer.valueOf(cursorQuery.getInt(columnIndex10)), cursorQuery.isNull(columnIndex11) ? null : Integer.valueOf(cursorQuery.getInt(columnIndex11)), cursorQuery.isNull(columnIndex12) ? null : Integer.valueOf(cursorQuery.getInt(columnIndex12)), cursorQuery.isNull(columnIndex13) ? null : Integer.valueOf(cursorQuery.getInt(columnIndex13)), MiscUtils.parseTemplateList(cursorQuery.isNull(columnIndex14) ? null : cursorQuery.getString(columnIndex14)))) : null;
        } finally {
            // Closing the cursor and calling query f() both happen on every exit, including when
            // reading a column throws.
            cursorQuery.close();
            this.query.f();
        }
        // Null when the cursor had no first row.
        return favoriteWorkoutEntity;
    }
}
