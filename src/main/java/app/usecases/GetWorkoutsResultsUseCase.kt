/*
 * Emits Loading, then a page of workout results fetched from the repository, storing each fetched
 * workout locally before the page goes out. If the first page fails, the locally synced list is
 * emitted as a single page instead; later pages emit the error. All of this runs on the injected
 * dispatcher.
 */
package app.usecases

import app.domain.PrileTecRepository
import com.ixravik.domain.models.api.logbook.Page
import com.ixravik.domain.models.workout.PrileTecPage
import com.ixravik.domain.models.workout.data.PrileTec
import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import java.text.SimpleDateFormat
import java.util.Locale

class GetWorkoutsResultsUseCase(
    private val workoutRepository: PrileTecRepository,
    private val dispatcher: CoroutineDispatcher
) : UseCase<PrileTecPage, Int?> {

    override fun execute(id: Int?): Flow<Resource<PrileTecPage>> = flow<Resource<PrileTecPage>> {
        // A null id asks for the first page.
        val result = workoutRepository.getResultsPage(id ?: 1)
        result.workouts.forEach { workout -> workoutRepository.updateWorkoutResult(workout) }
        emit(Resource.Success(result))
    }.onStart {
        emit(Resource.Loading())
    }.catch { t ->
        // On the first page, fall back to the locally stored results
        if (id == null || id <= 1) {
            val result = loadPage()
            emit(Resource.Success(result))
        } else {
            // Waits 500 ms before the error reaches the collector.
            delay(500)
            emit(Resource.Error(t))
        }
    }.flowOn(dispatcher)

    private suspend fun loadPage(): PrileTecPage {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        val workouts = workoutRepository.syncPrileTec().sortedWith(PrileTecDateComparator<PrileTec>(format))

        // The whole local list becomes one page, sorted with the date comparator built from the
        // pattern above.
        return PrileTecPage(Page(1, 1), workouts)
    }
}
