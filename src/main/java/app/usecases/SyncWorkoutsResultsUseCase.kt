/*
 * Runs the workout results sync as a flow. execute runs SyncWorkoutsResultsRun1 on the injected
 * dispatcher and sends any exception it throws to SyncWorkoutsResultsRun2, which emits it as
 * Resource.Error. The run step reads the public repository and account store fields. After
 * uploading, it calls updateCache, which writes to the cache DAO according to each upload result.
 */
package app.usecases

import app.data.AccountStore
import app.domain.PrileTecRepository
import app.data3.LocalPrileTecDao
import com.ixravik.domain.models.PrileTecSyncResult
import com.ixravik.domain.models.workout.data.PrileTec
import com.ixravik.domain.models.workout.sync.SyncedOfflineWorkoutInfo
import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SyncWorkoutsResultsUseCase(
    val workoutsRepository: PrileTecRepository,
    val authorizationPreferences: AccountStore,
    val cacheWorkoutsService: LocalPrileTecDao,
    val dispatcher: CoroutineDispatcher,
) : UseCase<List<SyncedOfflineWorkoutInfo>, Unit> {

    override fun execute(input: Unit): Flow<Resource<List<SyncedOfflineWorkoutInfo>>> {
        val run1 = SyncWorkoutsResultsRun1(this)
        val run2 = SyncWorkoutsResultsRun2()
        // catch is placed after flowOn, so it catches exceptions from the run step on the
        // dispatcher, and the error is emitted in the collector's context.
        return flow { run1.invoke(this) }.flowOn(dispatcher).catch { throwable -> run2.invoke(this, throwable) }
    }

    companion object {
        // Applies each sync result to the cache; duplicates are added to [synced] with the server id
        internal suspend fun updateCache(
            useCase: SyncWorkoutsResultsUseCase,
            workouts: List<PrileTec>,
            synced: MutableList<PrileTec>,
            results: List<PrileTecSyncResult>
        ) {
            // Results are matched to workouts by position, so workouts must have at least as many
            // entries as results, or workouts[index] throws.
            results.forEachIndexed { index, result ->
                val workout = workouts[index]
                when (result) {
                    is PrileTecSyncResult.Success -> {
                        val newWorkout = workout.updatedToSynced(result.prileTec)
                        // The old local row is removed (updateResults deletes it) before the synced copy is inserted.
                        useCase.cacheWorkoutsService.updateResults(workout)
                        useCase.cacheWorkoutsService.insertResults(newWorkout)
                    }
                    is PrileTecSyncResult.Duplicate -> {
                        // Unlike the other two branches, this branch makes no cache call, and only
                        // the id is taken from the server copy.
                        val newWorkout = workout.copy(id = result.prileTec.id)
                        synced.add(newWorkout)
                    }
                    is PrileTecSyncResult.Error -> {
                        // On error the workout keeps its local id and is written back unchanged.
                        useCase.cacheWorkoutsService.insertResults(workout)
                    }
                }
            }
        }
    }

}
