package app.data3

import com.ixravik.domain.models.workout.data.PrileTec
import com.ixravik.domain.models.workout.data.WorkoutStrokeData

/**
 * deleteAll, countResults and getCount do not suspend. countResults returns Unit, so it
 * carries no count.
 */
interface LocalPrileTecDao {
    fun deleteAll(list: List<*>)

    suspend fun deleteById(id: Int)

    fun countResults()

    suspend fun findResultById(id: Int): PrileTec?

    /**
     * getAllResults and getUnsynced both take a boolean flag and deliver a list of results.
     */
    suspend fun getAllResults(filled: Boolean): List<PrileTec>

    fun getCount(workoutId: Int): List<WorkoutStrokeData>

    suspend fun getUnsynced(filled: Boolean): List<PrileTec>

    suspend fun insertResults(workout: PrileTec)

    suspend fun updateResults(results: PrileTec)
}
