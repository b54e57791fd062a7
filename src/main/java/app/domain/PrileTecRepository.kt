/*
 * Declares storage of workout results (PrileTec) by int id, with paging, stroke data per result,
 * and syncing through syncPrileTec, uploadPrileTec and mergePrileTec.
 */
package app.domain

import com.ixravik.domain.models.PrileTecSyncResult
import com.ixravik.domain.models.workout.PrileTecPage
import com.ixravik.domain.models.workout.data.PrileTec
import com.ixravik.domain.models.workout.data.WorkoutStrokeData
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Results are addressed by int id. observePrileTec is the only method that does not suspend.
 */
interface PrileTecRepository {
    suspend fun clearPrileTec()

    suspend fun deleteWorkoutResult(id: Int)

    suspend fun getAllPrileTec(): List<PrileTec>

    suspend fun getResultsPage(page: Int): PrileTecPage

    suspend fun getStrokeData(id: Int): List<WorkoutStrokeData>

    /**
     * Nullable, so a caller must handle an id with no result.
     */
    suspend fun getWorkoutResult(id: Int): PrileTec?

    fun observePrileTec(): MutableSharedFlow<Int>

    suspend fun saveWorkoutResult(result: PrileTec): PrileTec

    suspend fun syncPrileTec(): List<PrileTec>

    suspend fun updateWorkoutResult(result: PrileTec)

    /**
     * Takes an ArrayList, not a List, so a caller holding a read-only List must copy it first.
     */
    suspend fun uploadPrileTec(results: ArrayList<PrileTec>): List<PrileTecSyncResult>

    suspend fun mergePrileTec(localResults: List<PrileTec>): List<PrileTec>
}
