/*
 * Reads workout results that are neither uploaded nor marked for deletion with one raw SQL query,
 * converts each row through the injected mapper, and returns them in ascending timestamp order.
 */
package app.workout.legacy2

import androidx.sqlite.db.SimpleSQLiteQuery

import com.ixravik.data.models.database.LegacyCompletePrileTecEntity
import com.ixravik.domain.models.workout.data.legacy.LegacyCompletePrileTec

import app.data3.LegacyWorkoutRepository
import app.template.Converter
import app.workout.legacy.WorkoutQuery

internal class DefaultLegacyCompletePrileTecDatabaseService(
    private val dao: WorkoutQuery,
    private val mapper: Converter<LegacyCompletePrileTecEntity, LegacyCompletePrileTec>
) : LegacyWorkoutRepository {
    override suspend fun getLegacyWorkouts(): List<LegacyCompletePrileTec> {
        val result = dao.execute(
            SimpleSQLiteQuery("SELECT * FROM workout_results WHERE uploaded = 0 AND markedForDeletion = 0")
        )
        // Ordering is done in memory on the converted timestamp, not in SQL; sortedWith is stable,
        // so rows with equal timestamps keep the query's order.
        return mapper.convertAll(result).sortedWith(TimestampComparator()).toMutableList()
    }
}
