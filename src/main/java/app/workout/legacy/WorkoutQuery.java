package app.workout.legacy;

import androidx.sqlite.db.SimpleSQLiteQuery;

/**
 * Runs a raw query within the given session context and returns its result.
 */
public interface WorkoutQuery {
    Object execute(SimpleSQLiteQuery query, SessionContext sessionContext);
}
