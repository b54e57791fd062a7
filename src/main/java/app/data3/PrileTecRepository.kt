package app.data3

import com.ixravik.domain.models.PrileTecSyncResult
import com.ixravik.domain.models.workout.PrileTecPage
import com.ixravik.domain.models.workout.data.PrileTec
import com.ixravik.domain.models.workout.data.WorkoutStrokeData

/**
 * Results use int ids, while workouts use long ids. getResultsPage takes a page number, and
 * saveResults yields PrileTec back.
 */
interface PrileTecRepository {
    suspend fun deleteResults(id: Int)

    suspend fun getResultsById(id: Int): List<WorkoutStrokeData>

    suspend fun getResultsPage(page: Int): PrileTecPage

    suspend fun saveResults(prileTec: PrileTec): PrileTec

    suspend fun saveResultsList(arrayList: ArrayList<PrileTec>): List<PrileTecSyncResult>
}
