package app.workout.legacy;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.ixravik.data.models.database.LegacyCompletePrileTecEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Runs a raw query (suspending; the result arrives through the continuation) and returns its result.
 */
public interface WorkoutQuery {
    Object execute(SimpleSQLiteQuery query, Continuation<? super List<LegacyCompletePrileTecEntity>> continuation);
}
